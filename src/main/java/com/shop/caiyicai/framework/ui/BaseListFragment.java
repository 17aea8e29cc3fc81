/*
 * Builds a paged list page on top of BaseLoadFragment. setupView finds the RecyclerView, lets the
 * subclass configure the adapter and the view, attaches the adapter and asks for the IPageLister;
 * setupData then calls onSetupListDataBefore and setupListData. Refresh, load more and reload call
 * setupListData alone, so onSetupListDataBefore runs only through setupData. Loading states and
 * load-more results go to the page lister and list contents go to the adapter, so a presenter
 * drives both through the ListOwner calls without knowing the page.
 */
package com.shop.caiyicai.framework.ui;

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

/**
 * Fragment counterpart of BaseListActivity: paging state goes to an IPageLister and list data to
 * the injected adapter.
 */
public abstract class BaseListFragment<P extends IPresenter, A extends BaseQuickAdapter> extends BaseLoadFragment<P> implements ListOwner, OnRefreshLoadMoreListener {
    @Inject
    protected A mAdapter;
    @Inject
    protected RecyclerView.LayoutManager mLayoutManager;
    private IPageLister mPageLister;
    protected RecyclerView mRecyclerView;

    /**
     * The content must contain R.id.public_recyclerView; the lister comes from the subclass.
     */
    @Override
    protected void setupView() {
        super.setupView();
        // The lookup goes through getView, so setupView needs the page's view already created.
        mRecyclerView = getView().findViewById(R.id.public_recyclerView);
        if (mRecyclerView == null) {
            throw new NullPointerException("Unable to find viewID is public_recyclerView");
        }
        // Both hooks run before setAdapter, so anything they set on the adapter or the view is in
        // place when the list first binds.
        configAdapter(mAdapter);
        configRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // The lister is requested after the adapter is attached, so a subclass may build it from
        // mAdapter and mRecyclerView. A null return stops the page with a NullPointerException.
        mPageLister = providePageLister();
        if (mPageLister == null) {
            throw new NullPointerException("PageLister can't null");
        }
    }

    @Override
    protected void setupData() {
        super.setupData();
        onSetupListDataBefore();
        setupListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are released with the fragment, and the ListOwner calls below use them,
        // so those calls belong to the fragment's lifetime.
        this.mRecyclerView = null;
        this.mAdapter = null;
        this.mLayoutManager = null;
        this.mPageLister = null;
    }

    @Override
    public void showLoading() {
        // RxUtils.applySchedulers calls showLoading and hideLoading around a request; here they
        // reach the page lister instead of only logging, as they do in BaseActionFragment.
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
        // super.onReload runs first, then the list is fetched again through the same setupListData
        // used for refresh and load more.
        super.onReload(v);
        setupListData();
    }

    @Override
    public void onRefresh() {
        setupListData();
    }

    @Override
    public void onLoadMore() {
        setupListData();
    }

    /**
     * 配置列表视图，在{@link #setupListData()}之前调用
     */
    protected void configRecyclerView(RecyclerView view) {
        ArmsUtils.configRecyclerView(view, mLayoutManager);
        // Pauses Glide during fling and resumes it when idle or dragging.
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(BaseListFragment.this).pauseRequests();
                } else {
                    Glide.with(BaseListFragment.this).resumeRequests();
                }
            }
        });
    }

    /**
     * 配置适配器，在{@link #setupListData()}之前调用
     */
    protected void configAdapter(A adapter) {
        Timber.tag(TAG).i("configAdapter");
    }

    /**
     * 由子类实现该方法加载列表数据
     */
    protected abstract void setupListData();

    /**
     * 提供翻页逻辑类，子类必须返回非空的IPageLister对象
     */
    protected abstract IPageLister providePageLister();

    /**
     * 在子类重新加载数据之前调用，如重置分页参数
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
}
