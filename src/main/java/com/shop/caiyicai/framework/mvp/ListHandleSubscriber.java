/*
 * Rx subscriber for unpaged list responses that moves a ListOwner through its error, empty or
 * content states. A failed result or a thrown error shows an error message. A successful result
 * with no items shows the empty view; otherwise the owner shows content and its data is replaced.
 */
package com.shop.caiyicai.framework.mvp;

import com.shop.caiyicai.framework.entity.IListResult;
import com.shop.caiyicai.framework.ui.ListOwner;
import com.shop.caiyicai.framework.utils.Utils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 列表订阅器，处理不需要分页
 */

public class ListHandleSubscriber<T> extends ErrorHandleSubscriber<IListResult<T>> {

    private ListOwner mListOwner;

    public ListHandleSubscriber(RxErrorHandler rxErrorHandler, ListOwner owner) {
        super(rxErrorHandler);
        mListOwner = owner;
    }

    @Override
    public void onNext(IListResult<T> listResult) {
        if(!listResult.isSuccess()) {
            mListOwner.showError(listResult.getMsg());
        } else {
            List<T> dataList = listResult.getData();
            // An empty list never reaches setNewData, so whatever the adapter held before is left
            // in place behind the empty view.
            if(dataList.size() == 0) {
                mListOwner.showEmpty();
            } else {
                mListOwner.showSuccess();
                mListOwner.setNewData(dataList);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        mListOwner.showError(Utils.converException(t));
    }
}
