/*
 * Ties a pull-to-refresh layout and a paged list adapter to a page loader by tracking what kind of
 * load is running. A refresh gesture or a load-more trigger sets the load type before notifying
 * the listener, so a later showLoading shows full-page progress only for NORMAL loads. hideLoading
 * stops the refresh spinner for REFRESH loads and then resets the type to NORMAL. Load-more
 * outcomes go straight to the adapter, and instances come from the builder, whose settings are
 * read once in the constructor.
 */
package com.shop.caiyicai.framework.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefaultPageLister implements IPageLister {
    private SwipeRefreshLayout mRefreshLayout;
    private BaseQuickAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private IPageLoader mPageLoader;
    private Context mContext;
    /**
     * Starts as NORMAL so the first load shows the full-page progress.
     */
    private LoadType mLoadType = LoadType.NORMAL;
    private boolean enableRefresh;
    private boolean enableLoadMore;

    private DefaultPageLister(Builder builder) {
        mRefreshLayout = builder.mRefreshLayout;
        mAdapter = builder.mAdapter;
        mRecyclerView = builder.mRecyclerView;
        mPageLoader = builder.mPageLoader;
        mContext = builder.mContext;
        enableRefresh = builder.enableRefresh;
        enableLoadMore = builder.enableLoadMore;
        OnRefreshLoadMoreListener listener = builder.mOnRefreshLoadMoreListener;
        // Called even when refresh is disabled, so a refresh layout must always be given to the
        // builder.
        mRefreshLayout.setEnabled(enableRefresh);
        if (enableRefresh) {
            // REFRESH is set before onRefresh so the loading calls the listener triggers see the
            // right type.
            mRefreshLayout.setOnRefreshListener(() -> {
                if (listener != null) {
                    setLoadType(LoadType.REFRESH);
                    listener.onRefresh();
                }
            });
        }
        if (enableLoadMore) {
            // LOADMORE is set first so the following showLoading leaves the list uncovered instead
            // of showing full-page progress; needs both the adapter and the RecyclerView from the
            // builder.
            mAdapter.setOnLoadMoreListener(() -> {
                if (listener != null) {
                    setLoadType(LoadType.LOADMORE);
                    listener.onLoadMore();
                }
            }, mRecyclerView);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void showLoading() {
        // Only NORMAL loads show the page progress; REFRESH and LOADMORE leave the page as it is.
        switch (getLoadType()) {
            case NORMAL:
                mPageLoader.showProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Nothing is hidden for LOADMORE here; the caller ends it through loadMoreComplete,
        // loadMoreEnd or loadMoreFail.
        switch (getLoadType()) {
            case REFRESH:
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                break;
        }
        // Reset after every hide, so the next load counts as NORMAL unless a gesture sets the type
        // again. Example: a pull sets REFRESH, hideLoading stops the spinner, and the type returns
        // to NORMAL.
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

    /**
     * Collects the settings; enableRefresh and enableLoadMore default to false, so without them
     * the refresh layout is disabled and no load-more listener is set.
     */
    public static final class Builder {
        private SwipeRefreshLayout mRefreshLayout;
        private BaseQuickAdapter mAdapter;
        private RecyclerView mRecyclerView;
        private IPageLoader mPageLoader;
        private Context mContext;
        private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;
        private boolean enableRefresh;
        private boolean enableLoadMore;

        private Builder() {
        }

        public Builder withRefreshLayout(SwipeRefreshLayout val) {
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

        public Builder withPageLoader(IPageLoader val) {
            mPageLoader = val;
            return this;
        }

        public Builder withContext(Context val) {
            mContext = val;
            return this;
        }

        public Builder withOnRefreshLoadMoreListener(OnRefreshLoadMoreListener val) {
            mOnRefreshLoadMoreListener = val;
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

        /**
         * Listener wiring happens at build time, so changing the builder afterwards does not
         * affect an instance already built.
         */
        public DefaultPageLister build() {
            return new DefaultPageLister(this);
        }
    }
}
