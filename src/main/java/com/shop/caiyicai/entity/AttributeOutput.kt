/*
 * Plain mutable holder: numbers start at zero and text fields at null until a caller sets them.
 */
package com.shop.caiyicai.entity

/**
 * 规格弹窗的选择结果：所选商品、规格、数量与该规格的价格和库存
 */
class AttributeOutput {
    var goodId: Int = 0
    var name: String? = null
    var num: Int = 0
    var price: Double = 0.0
    var goodPic: String? = null
    var attribute: String? = null
    var stock: Int = 0
}
