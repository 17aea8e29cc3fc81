/*
 * Rx subscriber for single IResult responses that reports each outcome to a LoadOwner. A failed
 * result or a thrown error becomes an error state with a message. A successful result switches the
 * owner to its content state before the result is passed to onSuccess.
 */
package com.shop.caiyicai.framework.mvp;

import com.shop.caiyicai.framework.entity.IResult;
import com.shop.caiyicai.framework.ui.LoadOwner;
import com.shop.caiyicai.framework.utils.Utils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 返回数据结构为IResult的订阅器
 */

public abstract class BaseHandleSubscriber<T extends IResult> extends ErrorHandleSubscriber<T> {

    private LoadOwner mLoadOwner;

    public BaseHandleSubscriber(RxErrorHandler rxErrorHandler, LoadOwner owner) {
        super(rxErrorHandler);
        mLoadOwner = owner;
    }

    @Override
    public void onNext(T t) {
        if(!t.isSuccess()) {
            mLoadOwner.showError(t.getMsg());
        } else {
            mLoadOwner.showSuccess();
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        mLoadOwner.showError(Utils.converException(t));
    }

    /**
     * Called only for results whose isSuccess is true, and only after showSuccess.
     */
    protected abstract void onSuccess(T t);
}
