/*
 * Hosts four order lists in a swipeable tab strip, each an OrderFragment filtered by a state.
 * ARouter fills currentTab from the launching intent in setupActivityComponent, before initData
 * builds the pager. That lets the requested tab be selected once the tab layout is bound to the
 * pager. The route extras require login.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.mvp.ui.fragment.OrderFragment
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_order.*

@Route(path = "/app/order_list",extras = RouterInterceptor.NEED_LOGIN)
class OrderActivity : BaseActionActivity<IPresenter>() {

    // Tab index to open with; it stays 0 (all orders) when the intent carries no "currentTab"
    // extra.
    @JvmField
    @Autowired
    internal var currentTab = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // List order fixes the tab index: 0 is all orders, then awaiting payment, awaiting
        // shipment and shipped, matching the titles list position by position.
        var listFramgent = listOf(
                OrderFragment.newInstance(),
                OrderFragment.newInstance(OrderFragment.STATE_TD_PAYMENT),
                OrderFragment.newInstance(OrderFragment.STATE_TD_SEND),
                OrderFragment.newInstance(OrderFragment.STATE_SEND))

        val titles = listOf("全部","待付款","待发货","已发货")

        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // switching tabs does not rebuild them.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                // Returns the prebuilt fragment for the position rather than creating a new one.
                return listFramgent[position]
            }

            override fun getCount(): Int {
                return listFramgent.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // Binding the pager first lets the currentTab index select a page; for example, 2 opens
        // the awaiting-shipment list.
        tabLayout.setViewPager(viewPager)
        tabLayout.currentTab = currentTab
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_order
}
