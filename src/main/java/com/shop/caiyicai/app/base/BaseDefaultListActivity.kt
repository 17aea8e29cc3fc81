/*
 * A base for list screens that use the shared default list layout. Once the content view is set,
 * it finds the swipe refresh layout, tints it with the accent colour, and then builds a
 * DefaultPageLoader and a DefaultPageLister around it. Subclasses supply the presenter and adapter
 * and choose refresh and load-more through enableRefresh and enableLoadMore.
 */
package com.shop.caiyicai.app.base

import android.support.v4.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.ui.BaseListActivity
import com.shop.caiyicai.framework.ui.DefaultPageLister
import com.shop.caiyicai.framework.ui.DefaultPageLoader
import com.shop.caiyicai.framework.ui.IPageLister
import com.shop.caiyicai.framework.ui.IPageLoader

abstract class BaseDefaultListActivity<P : IPresenter, A : BaseQuickAdapter<*, *>> : BaseListActivity<P, A>() {
    /**
     * Reading this lateinit property before setContentView runs throws, so the provider methods
     * below must only be called after the layout is set.
     */
    lateinit var mRefreshLayout: SwipeRefreshLayout
    private var mCorlorAccent: Int = 0

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        mRefreshLayout = findViewById(R.id.public_refreshLayout)
        mCorlorAccent = ArmsUtils.getColor(context, R.color.colorAccent)
        mRefreshLayout.setColorSchemeColors(mCorlorAccent)
    }

    override fun initContentView(): Int = R.layout.public_include_view_list_default


    /**
     * This depends on mRefreshLayout, so it is only valid after setContentView.
     */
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
