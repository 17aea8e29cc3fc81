/*
 * The fragment counterpart of the default list activity. It finds and tints the swipe refresh
 * layout in onViewCreated, builds the page loader and lister around it, and clears it in
 * onDestroy. Subclasses supply the presenter and adapter and choose whether refresh and load-more
 * are enabled.
 */
package com.shop.caiyicai.app.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.ui.BaseListFragment
import com.shop.caiyicai.framework.ui.DefaultPageLister
import com.shop.caiyicai.framework.ui.DefaultPageLoader
import com.shop.caiyicai.framework.ui.IPageLister
import com.shop.caiyicai.framework.ui.IPageLoader

abstract class BaseDefaultListFragment<P : IPresenter, A : BaseQuickAdapter<*, *>> : BaseListFragment<P, A>() {
    /**
     * This is nullable because it only exists between onViewCreated and onDestroy; it is null
     * before the view is created and after destruction.
     */
    private var mRefreshLayout: SwipeRefreshLayout? = null

    private var mCorlorAccent: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRefreshLayout = view.findViewById(R.id.public_refreshLayout)
        // context!! throws if the fragment is detached; onViewCreated runs while the fragment is
        // attached.
        mCorlorAccent = ArmsUtils.getColor(context!!, R.color.colorAccent)
        mRefreshLayout!!.setColorSchemeColors(mCorlorAccent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference lets the view hierarchy be released with the fragment.
        mRefreshLayout = null
    }

    override fun initContentView(): Int = R.layout.public_include_view_list_default

    override fun providePageLoader(): IPageLoader =
            DefaultPageLoader(mRefreshLayout, this)

    /**
     * mPageLoader, mAdapter and mRecyclerView must already be set when this runs.
     */
    override fun providePageLister(): IPageLister = DefaultPageLister.newBuilder()
            .withPageLoader(mPageLoader)
            .withAdapter(mAdapter)
            .withRefreshLayout(mRefreshLayout)
            .withRecyclerView(mRecyclerView)
            .withContext(context)
            .withOnRefreshLoadMoreListener(this)
            .enableRefresh(enableRefresh())
            .enableLoadMore(enableLoadMore())
            .build()
}
