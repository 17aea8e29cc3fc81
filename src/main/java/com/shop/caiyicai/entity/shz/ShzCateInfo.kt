/*
 * Plain holder for one category record: id, category name and stat.
 */
package com.shop.caiyicai.entity.shz

class ShzCateInfo {
    var id: String? = null
    var cate: String? = null
    var stat: String? = null
}
