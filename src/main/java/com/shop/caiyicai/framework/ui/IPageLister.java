/*
 * Contract for list screens: track the current load type, show or hide loading for it, and report
 * load-more outcomes.
 */
package com.shop.caiyicai.framework.ui;

public interface IPageLister {

    void showLoading();

    void hideLoading();

    void setLoadType(LoadType loadType);

    LoadType getLoadType();

    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreFail();
}
