/*
 * List-carrying ShzResult that adds a category id and paging counters.
 */
package com.shop.caiyicai.entity.shz

class ShzPageResult<T>:ShzResult<List<T>>() {
    var cate_id:String?=null
    var pagesize = 0
    var rowscount = 0
    var pagecount = 0
    var pagination = 0
}
