/*
 * Callbacks the lister invokes after setting the load type, for a refresh gesture or a request for
 * the next page.
 */
package com.shop.caiyicai.framework.ui;

public interface OnRefreshLoadMoreListener {
    void onRefresh();

    void onLoadMore();
}
