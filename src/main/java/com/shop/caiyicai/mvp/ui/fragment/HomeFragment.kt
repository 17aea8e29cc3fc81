/*
 * Builds a home screen whose single RecyclerView stacks a banner, a row of home items, and two
 * titled product lists through one delegating adapter, and loads their data through the presenter.
 * Pull-to-refresh, load-more and reload each set a load type and then ask the presenter for page
 * data with the same parameter map; the presenter answers through the view callbacks that fill
 * each adapter. The load type is shared state: showLoading and hideLoading read it to decide
 * between the page progress and finishing the refresh, and hideLoading resets it to NORMAL.
 * setupView uses the injected adapters and layout manager, so the component must be built before
 * it runs.
 */
package com.shop.caiyicai.mvp.ui.fragment

import android.support.v7.widget.RecyclerView
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.PermissionUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shop.caiyicai.R
import com.shop.caiyicai.di.component.DaggerHomeComponent
import com.shop.caiyicai.di.module.HomeModule
import com.shop.caiyicai.entity.Banner
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.entity.HomeItem
import com.shop.caiyicai.framework.ui.BaseLoadFragment
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.mvp.contract.HomeContract
import com.shop.caiyicai.mvp.presenter.HomePresenter
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeBannerAdapter
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeItemAdapter
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeSectionAdapter
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeTabAdapter
import com.shop.caiyicai.utils.CommonUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import javax.inject.Inject

import kotlinx.android.synthetic.main.main_fragment_home.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class HomeFragment : BaseLoadFragment<HomePresenter>(), HomeContract.View {
    @Inject
    lateinit var mHomeBannerAdapter: HomeBannerAdapter
    @Inject
    lateinit var mHomeTabAdapter: HomeTabAdapter
    /**
     * This field and mHomeItemAdapter are not injected but built in setupView, so reading either
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var mHomeRateAdapter: HomeItemAdapter
    lateinit var mHomeItemAdapter: HomeItemAdapter
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mLayoutManager: VirtualLayoutManager
    @Inject
    lateinit var mDelegateAdapter: DelegateAdapter
    lateinit var mPermissions: RxPermissions
    private var mLoadType: LoadType = LoadType.NORMAL  // 加载类型
    /**
     * Starts empty and is passed unchanged to every getPageData call; nothing in this class adds
     * keys.
     */
    private val mParams = HashMap<String, String>()
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    override fun initContentView(): Int {
        return R.layout.main_fragment_home
    }

    override fun enableLazyLoad(): Boolean {
        return true
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun getLoadType(): LoadType = mLoadType

    /**
     * Replaces only the bottom brand-goods list; the cast is to a non-null list type, so data must
     * not be null.
     */
    override fun setNewData(data: List<Any?>?) {
        mHomeItemAdapter.setNewData(data as MutableList<Good>)
    }


    /**
     * Appends a further page to the same list that setNewData replaces.
     */
    override fun addData(data: List<Any?>?) {
        mHomeItemAdapter.addData(data as MutableList<Good>)
    }

    override fun loadMoreComplete() {
        refreshLayout.finishLoadMore()
    }

    override fun loadMoreEnd() {
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Passing false marks this load-more as unsuccessful rather than finished.
     */
    override fun loadMoreFail() {
        refreshLayout.finishLoadMore(false)
    }

    /**
     * Reload requests the page again with whatever load type is current.
     */
    override fun onReload(v: View?) {
        super.onReload(v)
        setupListData()
    }

    override fun showLoading() {
        // Only a NORMAL load shows the full-page progress; refresh and load-more rely on the
        // refresh layout's own indicators.
        when (getLoadType()) {
            LoadType.NORMAL -> mPageLoader.showProgress()
            else -> {
            }
        }
    }

    override fun hideLoading() {
        when (getLoadType()) {
            // The null check guards the synthetic view lookup, which can be null once the view is
            // gone.
            LoadType.REFRESH -> if (refreshLayout != null) refreshLayout.finishRefresh()
            else -> {
            }
        }
        // Resetting here means a later request not started by a gesture, such as onReload, counts
        // as NORMAL.
        setLoadType(LoadType.NORMAL)
    }

    override fun setupView() {
        super.setupView()
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setLoadType(LoadType.LOADMORE)
                setupListData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setLoadType(LoadType.REFRESH)
                setupListData()
            }

        })

        val viewPool = RecyclerView.RecycledViewPool()
        // Caps cached views of view type 0 at five; other view types keep the pool's default
        // limit.
        viewPool.setMaxRecycledViews(0, 5)
        public_recyclerView.setRecycledViewPool(viewPool)

        ArmsUtils.configRecyclerView(public_recyclerView, mLayoutManager)
        // The order of addAdapter calls is the on-screen order: banner, home items, section title,
        // activity goods, section title, brand goods.
        mDelegateAdapter.addAdapter(mHomeBannerAdapter)
        mDelegateAdapter.addAdapter(mHomeTabAdapter)
        mDelegateAdapter.addAdapter(HomeSectionAdapter("活动商品"))
        mHomeRateAdapter = HomeItemAdapter(mImageLoader)
        mDelegateAdapter.addAdapter(mHomeRateAdapter)
        mDelegateAdapter.addAdapter(HomeSectionAdapter("品牌商品"))
        mHomeItemAdapter = HomeItemAdapter(mImageLoader)
        mDelegateAdapter.addAdapter(mHomeItemAdapter)
        public_recyclerView.adapter = mDelegateAdapter
        // Built with this fragment and handed to the phone-call permission request below.
        mPermissions = RxPermissions(this)
        flytMsg.setOnClickListener { CommonUtils.navigation("/user/msg") }
        llytService.setOnClickListener {
            PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    DeviceUtils.openDial(context, getString(R.string.phone_service))
                }

                // A plain denial does nothing; only a denial with never-ask-again shows a message.
                override fun onRequestPermissionFailure(permissions: List<String>) {

                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                    showMessage("拨打电话需要通话权限")
                }
            }, mPermissions, mErrorHandler)
        }
        llytSearch.setOnClickListener {
            // Opens the search route with skipResult set to true.
            ARouter.getInstance().build("/app/main_search").withBoolean("skipResult", true).navigation()
        }
    }

    override fun setupData() {
        setupListData()
    }

    override fun setupBanners(list: List<Banner>) {
        mHomeBannerAdapter.setNewData(list)
    }

    override fun setupItems(items: List<HomeItem>) {
        mHomeTabAdapter.setNewData(items)
    }

    override fun setupRateItems(data: List<Good>) {
        mHomeRateAdapter.setNewData(data)
    }

    private fun setLoadType(loadType: LoadType) {
        mLoadType = loadType
    }

    private fun setupListData() {
        // The !! throws if the presenter was not injected; every load path ends here.
        mPresenter!!.getPageData(mParams)
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
