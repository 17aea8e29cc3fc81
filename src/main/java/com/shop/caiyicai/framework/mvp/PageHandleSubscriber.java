/*
 * Rx subscriber for paged responses whose handling depends on the owner's current LoadType. First
 * loads and refreshes replace the list or show the error or empty state. Load-more requests append
 * items or mark the load-more footer as failed. After each successful page it ends load-more when
 * no further page exists, then passes that page's items to onSuccess.
 */
package com.shop.caiyicai.framework.mvp;

import com.shop.caiyicai.framework.entity.IPage;
import com.shop.caiyicai.framework.entity.IPageResult;
import com.shop.caiyicai.framework.ui.ListOwner;
import com.shop.caiyicai.framework.utils.Utils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 列表订阅器，处理分页
 */

public class PageHandleSubscriber<T> extends ErrorHandleSubscriber<IPageResult<T>>{

    private ListOwner mListOwner;

    public PageHandleSubscriber(RxErrorHandler rxErrorHandler, ListOwner owner) {
        super(rxErrorHandler);
        mListOwner = owner;
    }

    @Override
    public void onNext(IPageResult<T> pageResult) {
        if(!pageResult.isSuccess()) {
            // A failed load-more leaves the existing rows on screen and only flags the footer,
            // unlike a failed first load or refresh.
            switch (mListOwner.getLoadType()) {
                case NORMAL:
                case REFRESH:
                    mListOwner.showError(pageResult.getMsg());
                    break;
                case LOADMORE:
                    mListOwner.loadMoreFail();
                    break;
            }
        } else {
            IPage<T> page = pageResult.getData();
            List<T> dataList = page.getPageData();
            switch (mListOwner.getLoadType()) {
                case NORMAL:
                case REFRESH:
                    if(dataList.size() == 0) {
                        mListOwner.showEmpty();
                    } else {
                        mListOwner.showSuccess();
                        mListOwner.setNewData(dataList);
                    }
                    break;
                case LOADMORE:
                    // An empty later page is appended as nothing and completes load-more; only a
                    // first load or refresh can show the empty view.
                    mListOwner.addData(dataList);
                    mListOwner.loadMoreComplete();
                    break;
            }
            // Runs after either branch, so a single-page first load also stops further load-more.
            if(!page.hasNextPage()) {
                mListOwner.loadMoreEnd();
            }
            onSuccess(dataList);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Thrown errors show the full error state whatever the LoadType is, including during
        // load-more.
        mListOwner.showError(Utils.converException(t));
    }

    protected void onSuccess(List<T> datalist) {
        Timber.tag("PageHandleSubscriber").i("onSuccess");
    }
}
