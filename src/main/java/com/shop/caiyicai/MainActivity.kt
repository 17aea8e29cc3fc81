/*
 * Hosts the four-tab main screen, where a ViewPager of home, diamond, cart and person fragments is
 * driven by a bottom bar, and the status bar style changes with each page. Taps on the cart or
 * person tab go to the login route while the user is not logged in; any other tap moves both the
 * bar and the pager. EventBus messages tagged "logout" and "set_tab", and any new intent, set the
 * bar and the pager to the same index, so the two stay in step. Two back presses within two
 * seconds exit the app.
 */
package com.shop.caiyicai

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.widget.MyBottomBarLayout
import com.shop.caiyicai.app.widget.NoScrollViewPager
import com.shop.caiyicai.di.component.DaggerMainComponent
import com.shop.caiyicai.di.module.MainModule
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.framework.ui.BaseActionFragment
import com.shop.caiyicai.mvp.contract.MainContract
import com.shop.caiyicai.mvp.presenter.MainPresenter
import com.shop.caiyicai.mvp.ui.fragment.CartFragment
import com.shop.caiyicai.mvp.ui.fragment.DiamondFragment
import com.shop.caiyicai.mvp.ui.fragment.HomeFragment
import com.shop.caiyicai.mvp.ui.fragment.PersonFragment
import com.shop.caiyicai.utils.CommonUtils

import kotlinx.android.synthetic.main.activity_main.*

import org.simple.eventbus.Subscriber

@Route(path = "/app/main")
class MainActivity : BaseActionActivity<MainPresenter>(), MainContract.View {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Building the component with MainModule(this) and calling inject(this) fills in this
        // activity's injected fields, including the presenter.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    /**
     * 配置沉浸式导航栏
     */
    override fun configImmersionBar() {
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // listOfNotNull drops any null result, and the pager count follows the list size, so the
        // fixed tab positions used below (0 home through 3 person) rely on all four being present.
        val fragments: List<BaseActionFragment<*>> = listOfNotNull(
                HomeFragment.newInstance(),
                DiamondFragment.newInstance(),
                CartFragment.newInstance(),
                PersonFragment.newInstance()
        )
        // With four pages, a limit of 4 keeps every page alive, so switching tabs does not rebuild
        // a fragment's view.
        public_viewPager.offscreenPageLimit = 4
        public_viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        public_viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Pages 0 and 3 draw under a transparent status bar (fitsSystemWindows false),
                // while pages 1 and 2 get a solid white status bar with dark text and are laid out
                // below it.
                if (position == 0 || position == 3) {
                    mImmersionBar.transparentStatusBar()
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .fitsSystemWindows(false).init()
                } else {
                    mImmersionBar.statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .fitsSystemWindows(true).init()
                }
            }

        })

        // Auto switching is off, so a tap does not highlight the tab by itself; the listener
        // decides, which lets the login check leave the bar unchanged.
        bottomLayout.setAutoSwitchIcon(false)
        bottomLayout.setOnItemSelectedListener(object : BottomBarLayout.OnItemSelectedListener {
            override fun onItemSelected(item: BottomBarItem?, index: Int, position: Int) {
                when (position) {
                    // When the user is not logged in, the return comes before currentItem is set,
                    // so the previously selected tab stays highlighted.
                    2, 3 -> {
                        //需要判断登录
                        if (!UserManager.isLogin()) {
                            CommonUtils.navigation("/app/user_login")
                            return
                        }
                    }
                }

                bottomLayout.currentItem = position
                // false skips the scroll animation, so the jump is immediate even across several
                // pages.
                public_viewPager.setCurrentItem(position, false)
            }

        })
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any new intent delivered to this activity resets it to the first tab.
        setTab(0)
    }

    /**
     * Time of the last back press that showed the exit hint; the starting value 0 makes the first
     * press always show the hint.
     */
    private var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the hint and stores t; a press at t+1500 ms is
            // within 2000 and exits; a press at t+2500 shows the hint again. Returning true
            // consumes the key, so back never finishes the activity by default.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                showMessage("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                ArmsUtils.exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscriber(tag = "logout")
    internal fun onLogout(tag: String) {
        // Handles posts tagged "logout" and returns to the home tab, which also leaves any
        // login-gated tab.
        bottomLayout.currentItem = 0
        public_viewPager.currentItem = 0
    }

    @Subscriber(tag = "set_tab")
    internal fun setTab(positon: Int) {
        // Unlike a tap, this path skips the login check, and the position is used as given, so it
        // must be within 0..3.
        bottomLayout.currentItem = positon
        public_viewPager.currentItem = positon
    }
}
