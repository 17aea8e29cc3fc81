package com.shop.caiyicai.framework.entity;

import java.util.List;

/**
 * List counterpart of IPageResult; ListHandleSubscriber reads getData() only when isSuccess() is
 * true.
 */
public interface IListResult<T> extends IResult {

    /**
     * Must not be null on success, because ListHandleSubscriber calls size() on it.
     */
    List<T> getData();
}
