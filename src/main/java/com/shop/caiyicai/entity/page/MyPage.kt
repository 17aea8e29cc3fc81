/*
 * Holds one page of items; hasNextPage is true while pageNo is below pageCount, so page 3 of 3
 * gives false.
 */
package com.shop.caiyicai.entity.page

import com.shop.caiyicai.framework.entity.IPage

class MyPage<T> : IPage<T> {
    override var pageCount = 0
    override var pageData: List<T>? = null
    override var pageNo = 0
    override fun hasNextPage(): Boolean {
        return pageNo < pageCount
    }
}
