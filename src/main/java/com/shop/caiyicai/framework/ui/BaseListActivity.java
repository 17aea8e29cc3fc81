/*
 * Base list screen that binds an injected adapter and layout manager to a RecyclerView. It
 * forwards the list-state calls made by the subscribers either to the adapter or to a page lister
 * supplied by the subclass. Setup runs in a fixed order: setContentView finds the RecyclerView,
 * then initData configures and attaches the adapter, obtains the page lister, runs the pre-load
 * hook and loads data. Reload, refresh and load-more each call setupListData again, and the page
 * lister's LoadType tells the paged subscriber which kind of load it was.
 */
package com.shop.caiyicai.framework.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.shop.caiyicai.R;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseListActivity<P extends IPresenter, A extends BaseQuickAdapter> extends BaseLoadActivity<P> implements ListOwner, OnRefreshLoadMoreListener {

    @Inject
    protected A mAdapter;

    @Inject
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * Non-null from initData until onDestroy; each method that delegates to it relies on this.
     */
    private IPageLister mPageLister;

    protected RecyclerView mRecyclerView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The layout must contain a RecyclerView with id public_recyclerView, otherwise the
        // activity throws here instead of failing later.
        mRecyclerView = (RecyclerView) findViewById(R.id.public_recyclerView);
        if(mRecyclerView == null) {
            throw new NullPointerException("Unable to find viewID is public_recyclerView");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The adapter is configured before it is attached, and both happen before the first
        // setupListData call.
        configAdapter(mAdapter);
        configRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        //由子类提供
        mPageLister = providePageLister();
        // A missing page lister is rejected before any load, because getLoadType and the loading
        // calls delegate to it.
        if(mPageLister == null) {
            throw new NullPointerException("PageLister can't null");
        }
        // This hook runs once before the first load; reload, refresh and load-more call
        // setupListData without it.
        onSetupListDataBefore();
        setupListData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed activity no longer holds the adapter,
        // layout manager or page lister.
        this.mRecyclerView = null;
        this.mAdapter = null;
        this.mLayoutManager = null;
        this.mPageLister = null;
    }

    @Override
    public void showLoading() {
        mPageLister.showLoading();
    }

    @Override
    public void hideLoading() {
        mPageLister.hideLoading();
    }

    @Override
    public LoadType getLoadType() {
        return mPageLister.getLoadType();
    }

    @Override
    public void loadMoreComplete() {
        mPageLister.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        mPageLister.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        mPageLister.loadMoreEnd();
    }

    /**
     * Items go to the adapter as they are and replace its data, whereas addData below appends
     * them.
     */
    @Override
    public void setNewData(List datas) {
        this.mAdapter.setNewData(datas);
    }

    @Override
    public void addData(List datas) {
        this.mAdapter.addData(datas);
    }

    @Override
    public void onReload(View v) {
        super.onReload(v);
        setupListData();
    }

    /**
     * Refresh and load-more share one loader; the page lister's LoadType is what tells them apart.
     */
    @Override
    public void onRefresh() {
        setupListData();
    }

    @Override
    public void onLoadMore() {
        setupListData();
    }

    /**
     * 配置列表视图<br/>
     * 注意：该方法在{@link #setupListData()}方法之前调用，请重写此方法修改列表视图相关
     */
    protected void configRecyclerView(RecyclerView view) {
        ArmsUtils.configRecyclerView(view, mLayoutManager);
        // Glide requests pause while a fling settles and resume once the list is idle or being
        // dragged.
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //滚到静止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(BaseListActivity.this).resumeRequests();
                        break;
                    //SCROLL_STATE_DRAGGING  = 新值：1，拖动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(BaseListActivity.this).resumeRequests();
                        break;
                    //SCROLL_STATE_SETTLING = 新值：2，惯性滑动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Glide.with(BaseListActivity.this).pauseRequests();
                        break;
                    default:
                        break;
                }
            }
        });
        Timber.tag(TAG).i("configRecyclerView");
    }

    /**
     * 配置适配器<br/>
     * 注意：该方法在{@link #setupListData()}方法之前调用，请重写此方法
     */
    protected void configAdapter(A adapter) {
        Timber.tag(TAG).i("configAdapter");
    }

    /**
     * 由子类实现该方法加载列表数据
     */
    protected abstract void setupListData();

    /**
     * 提供翻页逻辑类，子类必须在此方法返回非空的IPageLister对象
     */
    protected abstract IPageLister providePageLister();

    /**
     * 在子类重新初始化数据之前调用，如列表数据重置清空子类字段
     */
    protected void onSetupListDataBefore() {
        Timber.tag(TAG).i("onSetupListDataBefore");
    }

    /**
     * 是否支持上拉加载更多，默认true
     */
    protected boolean enableLoadMore() {
        return true;
    }

    /**
     * 是否支持下拉刷新，默认true
     */
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
