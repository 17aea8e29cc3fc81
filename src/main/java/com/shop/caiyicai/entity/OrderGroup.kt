/*
 * Serializable order group carrying its OrderChild lines and shipping fields, whose status codes
 * add 5 for after-sale to those used by OrderDetail.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class OrderGroup : Serializable {
    var id: String? = null
    var createTime: String? = null
    var status //0:待付款 1:待发货 2:待收货 3:已完成 4:已取消 5:售后
        = 0
    var payPrice = 0.0
    var orderInfo: List<OrderChild>? = null
    var expresscompany: String? = null
    var expressid: String? = null
    val address: String? = null
}
