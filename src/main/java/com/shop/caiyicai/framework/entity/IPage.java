package com.shop.caiyicai.framework.entity;

import java.util.List;

/**
 * One page of a paged list, consumed by PageHandleSubscriber.
 */
public interface IPage<T> {
    /**
     * 当前页码
     */
    int getPageNo();

    /**
     * 总页数
     */
    int getPageCount();

    /**
     * 获取页面数据
     */
    List<T> getPageData();

    /**
     * 判断是否还有下一页
     */
    boolean hasNextPage();
}
