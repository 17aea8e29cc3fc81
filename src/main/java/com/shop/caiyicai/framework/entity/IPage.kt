/*
 * Describes one page of a paged response: its number, the total page count, its items and whether
 * another page follows.
 */
package com.shop.caiyicai.framework.entity

interface IPage<T> {
    /**
     * 当前页码
     */
    val pageNo: Int

    /**
     * 总页数
     */
    val pageCount: Int

    /**
     * 获取页面数据
     */
    val pageData: List<T>?

    /**
     * 判断是否还有下一页
     */
    fun hasNextPage(): Boolean
}
