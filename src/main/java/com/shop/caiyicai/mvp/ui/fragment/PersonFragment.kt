/*
 * Renders the signed-in user's profile screen: avatar, nickname with level, ID, an order-status
 * tab strip with count badges, and a fixed menu list that routes to other screens. The three
 * lateinit fields are filled by the Dagger component in setupFragmentComponent and must be set
 * before setupView touches them. setupView wires pull-to-refresh, the menu list and the tabs, then
 * asks the presenter to build them; items and tabs come back through setupItems and setupTabs.
 * User data comes from the UserManager cache or from presenter getUserInfo, and arrives through
 * setupUserInfo. Event-bus tags "login" and "logout" reload or blank the header.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.di.component.DaggerPersonComponent
import com.shop.caiyicai.di.module.PersonModule
import com.shop.caiyicai.entity.TabEntity
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.framework.ui.BaseActionFragment
import com.shop.caiyicai.mvp.contract.PersonContract
import com.shop.caiyicai.mvp.presenter.PersonPresenter
import com.shop.caiyicai.mvp.ui.adapter.PersonAdapter
import com.shop.caiyicai.utils.CommonUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.user_fragment_person.view.*
import org.simple.eventbus.Subscriber

class PersonFragment : BaseActionFragment<PersonPresenter>(), PersonContract.View {

    @Inject
    lateinit var mAdapter: PersonAdapter

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun enableLazyLoad() = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPersonComponent.builder()
                .appComponent(appComponent)
                .personModule(PersonModule(this))
                .build()
                .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.user_fragment_person, container, false)

    override fun hideLoading() {
        // The qualified super picks BaseActionFragment's version; finishRefresh then stops the
        // indicator started by a pull or by autoRefresh in setupData.
        super<BaseActionFragment>.hideLoading()
        view!!.refreshLayout.finishRefresh()
    }

    override fun setupView() {
        super.setupView()
        // A pull reloads only the user info, and load-more is off because the menu is a fixed
        // list.
        view!!.refreshLayout.setOnRefreshListener { mPresenter!!.getUserInfo() }
        view!!.refreshLayout.setDisableContentWhenLoading(true)
        view!!.refreshLayout.setDisableContentWhenRefresh(true)
        view!!.refreshLayout.setEnableLoadMore(false)

        ArmsUtils.configRecyclerView(view!!.recyclerView, mLayoutManager)
        view!!.recyclerView.adapter = mAdapter
        // Positions map to fixed routes, so this order must match the item order the presenter
        // supplies; any position beyond 5 does nothing. For example, position 2 opens the web page
        // whose address is the web_about string.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> CommonUtils.navigation("/app/wallet")
                1 -> CommonUtils.navigation("/app/order_list")
                2 -> CommonUtils.navigationWeb(getString(R.string.web_about))
                3 -> CommonUtils.navigation("/app/friend")
                4 -> CommonUtils.navigation("/user/share")
                5 -> CommonUtils.navigation("/app/setting")
            }
        }

        // Select and reselect both navigate, so tapping the tab that is already selected still
        // opens its page.
        view!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                setupTabClick(position)
            }

            override fun onTabReselect(position: Int) {
                setupTabClick(position)
            }
        })

        // The list and the tab strip stay empty until the presenter supplies them through
        // setupItems and setupTabs.
        mPresenter!!.initPersonData()
    }

    override fun setupData() {
        // Cached info is shown without a request. When the cache is null, autoRefresh fires the
        // refresh listener, which calls getUserInfo.
        UserManager.userInfo?.let {
            setupUserInfo(it)
        } ?: view!!.refreshLayout.autoRefresh()
    }

    override fun setupItems(items: List<TabEntity>) {
        mAdapter.setNewData(items)
    }

    override fun setupTabs(tabs: ArrayList<CustomTabEntity>) {
        view!!.tabLayout.setTabData(tabs)
    }

    override fun setupUserInfo(userInfo: UserInfo) {
        val builder = CommonImageConfigImpl.Builder()
        builder.setImageView(view!!.imgAvatar)
        builder.setUrl(userInfo.avatar)
        builder.setFallback(R.drawable.ic_dev_avatar_def)
        builder.setErrorPic(R.drawable.ic_dev_avatar_def)
        builder.setPlaceholder(R.drawable.ic_dev_avatar_def)
        builder.setCircle(true)
        val config = builder.build()
        mImageLoader.loadImage(mContext, config)
        // Full-width parentheses wrap the level; nickname "Tom" with level "VIP" shows "Tom（VIP）".
        view!!.tvNick.text = "${userInfo.nickname}（${userInfo.getUserLevel()}）"
        view!!.tvID.text = "ID：${userInfo.loginName}"

        // Badge indexes 0, 1 and 2 carry the wait-pay, wait-send and already-sent counts. A count
        // of zero or less hides the badge, so a stale number is cleared.
        if (userInfo.waitPayCount > 0) {
            view!!.tabLayout.showMsg(0, userInfo.waitPayCount)
        } else {
            view!!.tabLayout.hideMsg(0)
        }
        if (userInfo.waitSendCount > 0) {
            view!!.tabLayout.showMsg(1, userInfo.waitSendCount)
        } else {
            view!!.tabLayout.hideMsg(1)
        }
        if (userInfo.alreadySendCount > 0) {
            view!!.tabLayout.showMsg(2, userInfo.alreadySendCount)
        } else {
            view!!.tabLayout.hideMsg(2)
        }
    }

    /**
     * Tab index n opens the order list with currentTab n+1 (tab 0 gives 1, tab 2 gives 3). Tab 3
     * opens refund info instead.
     */
    private fun setupTabClick(position: Int) {
        when (position) {
            0 ->
                ARouter
                    .getInstance()
                    .build("/app/order_list")
                    .withInt("currentTab", 1)
                    .navigation()
            1 -> ARouter
                .getInstance()
                .build("/app/order_list")
                .withInt("currentTab", 2)
                .navigation()
            2 ->
                ARouter
                    .getInstance()
                    .build("/app/order_list")
                    .withInt("currentTab", 3)
                    .navigation()
            3 -> CommonUtils.navigation("/app/refund_info")
        }
    }

    //更新用户信息
    @Subscriber(tag = "login")
    internal fun onLogin(tag: String) {
        // Fetches fresh user info, whose result arrives through setupUserInfo.
        mPresenter!!.getUserInfo()
    }

    //清空用户信息
    @Subscriber(tag = "logout")
    internal fun onLogout(tag: String) {
        // Only the nickname and ID texts are blanked here.
        view!!.tvID.text = ""
        view!!.tvNick.text = ""
    }

    companion object {
        fun newInstance(): PersonFragment {
            return PersonFragment()
        }
    }
}
