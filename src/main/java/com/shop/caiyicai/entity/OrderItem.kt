/*
 * Holds one order row for a multi-type list adapter: itemType selects a HEAD, CONTENT or FOOT
 * layout, and the other fields carry order, goods and shipping data.
 */
package com.shop.caiyicai.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderItem(
    override val itemType: Int
): MultiItemEntity {

    var oid: String ?= null
    var title: String ?= null
    var img: String ?= null
    var attribute: String ?= null //商品属性（如：垂钓竿）
    var price: Double = 0.0 //单价
    var num: Int = 0 //数量
    var totalPrice: Double = 0.0 //总价
    var status: Int = 0 //订单状态
    var createTime: String ?= null //创建时间
    var expresscompany: String ?= null //快递公司
    var expressid: String ?= null //快递单号
    var tdCarts: List<TdCart> ?= null //多商品下单的商品列表
    var gid: String ?= null
    var goodJson: String ?= null //商品json字符串

    companion object {
        const val HEAD = 1
        const val CONTENT = 2
        const val FOOT = 3
    }

    /**
     * Recomputed on each read; status 0, which is the default before data is set, and any unlisted
     * code fall to the unknown-state label.
     */
    val statusText: String
        get() = when(status) {
            1 -> "待发货"
            2 -> "已发货"
            3 -> "订单完成"
            -1 -> "订单删除"
            -2 -> "订单取消"
            4 -> "待付款"
            5 -> "退款中"
            6 -> "退款完成"
            7 -> "退款失败"
            else -> "未知状态"
        }
}
