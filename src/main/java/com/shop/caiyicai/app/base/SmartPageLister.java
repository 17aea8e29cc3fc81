/*
 * Drives pull-to-refresh and paging for a list screen by connecting a SmartRefreshLayout and a
 * BaseQuickAdapter to an OnRefreshLoadMoreListener, set up through the nested Builder. One
 * load-type field records which gesture started the current load: the refresh and load-more
 * callbacks set it before notifying the listener, showLoading and hideLoading read it to choose
 * which indicator to show or finish, and hideLoading puts it back to NORMAL. The end of a
 * load-more is not handled by hideLoading; callers report it through loadMoreComplete, loadMoreEnd
 * or loadMoreFail, which pass straight to the adapter.
 */
package com.shop.caiyicai.app.base;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shop.caiyicai.framework.ui.IPageLister;
import com.shop.caiyicai.framework.ui.IPageLoader;
import com.shop.caiyicai.framework.ui.LoadType;
import com.shop.caiyicai.framework.ui.OnRefreshLoadMoreListener;

public class SmartPageLister implements IPageLister {
    private IPageLoader mPageLoader;
    private SmartRefreshLayout mRefreshLayout;
    private BaseQuickAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private boolean enableRefresh;
    private boolean enableLoadMore;

    /**
     * Starts as NORMAL, so a first load that no gesture started shows the page loader's progress.
     */
    private LoadType mLoadType = LoadType.NORMAL;

    private SmartPageLister(Builder builder) {
        mRefreshLayout = builder.mRefreshLayout;
        mAdapter = builder.mAdapter;
        mRecyclerView = builder.mRecyclerView;
        mPageLoader = builder.mPageLoader;
        enableRefresh = builder.enableRefresh;
        enableLoadMore = builder.enableLoadMore;
        OnRefreshLoadMoreListener listener = builder.mOnRefreshLoadMoreListener;

        // The refresh layout is used here without a null check, so build() needs
        // withRefreshLayout; the layout's own load-more is switched off because paging goes
        // through the adapter's footer instead.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(enableRefresh);
        if (enableRefresh) {
            // With no listener the gesture changes nothing, not even the load type, so a later
            // hideLoading would see NORMAL and not call finishRefresh.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                if (listener != null) {
                    setLoadType(LoadType.REFRESH);
                    listener.onRefresh();
                }
            });
        }

        // The adapter is only wired here when load-more is enabled, but loadMoreComplete,
        // loadMoreEnd and loadMoreFail call it whatever the flag.
        if (enableLoadMore) {
            mAdapter.setOnLoadMoreListener(()->{
                if (listener != null) {
                    setLoadType(LoadType.LOADMORE);
                    listener.onLoadMore();
                }
            },mRecyclerView);
        }

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void showLoading() {
        // Only NORMAL shows the page loader; during REFRESH or LOADMORE the pull header or the
        // adapter footer already shows progress, so nothing is added.
        switch (getLoadType()) {
            case NORMAL:
                mPageLoader.showProgress();
                break;
        }
    }

    @Override
    public void hideLoading() {
        // For example, after a pull gesture the type is REFRESH, so this ends the header
        // animation; after a load-more only the reset below happens.
        switch (getLoadType()) {
            case REFRESH:
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
                break;
        }
        // Reset in every case, so the next load that no gesture starts counts as NORMAL again.
        setLoadType(LoadType.NORMAL);
    }

    @Override
    public void setLoadType(LoadType loadType) {
        mLoadType = loadType;
    }

    @Override
    public LoadType getLoadType() {
        return mLoadType;
    }

    @Override
    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    public static final class Builder {
        private SmartRefreshLayout mRefreshLayout;
        private BaseQuickAdapter mAdapter;
        private RecyclerView mRecyclerView;
        private IPageLoader mPageLoader;

        /**
         * Both flags default to false, so a builder given no enable calls produces a lister with
         * refresh and load-more both off.
         */
        private boolean enableRefresh;
        private boolean enableLoadMore;
        private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;
        private LoadType mLoadType;

        private Builder() {
        }

        public Builder withRefreshLayout(SmartRefreshLayout val) {
            mRefreshLayout = val;
            return this;
        }

        public Builder withAdapter(BaseQuickAdapter val) {
            mAdapter = val;
            return this;
        }

        public Builder withRecyclerView(RecyclerView val) {
            mRecyclerView = val;
            return this;
        }

        public Builder withMPageLoader(IPageLoader val) {
            mPageLoader = val;
            return this;
        }

        public Builder enableRefresh(boolean val) {
            enableRefresh = val;
            return this;
        }

        public Builder enableLoadMore(boolean val) {
            enableLoadMore = val;
            return this;
        }

        public Builder withOnRefreshLoadMoreListener(OnRefreshLoadMoreListener val) {
            mOnRefreshLoadMoreListener = val;
            return this;
        }


        public SmartPageLister build() {
            return new SmartPageLister(this);
        }
    }
}
