package com.shop.caiyicai.framework.entity;

/**
 * Paged counterpart of IListResult; getData() is read only when isSuccess() is true.
 */
public interface IPageResult<T> extends IResult{

    /**
     * Must not be null on success, because PageHandleSubscriber calls getPageData() on it
     * directly.
     */
    IPage<T> getData();
}
