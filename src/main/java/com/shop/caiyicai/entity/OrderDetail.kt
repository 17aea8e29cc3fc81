/*
 * Serializable order detail holding the buyer's contact fields, status, payment data and child
 * order lines, and payTypeText turns the payType code into a display label.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class OrderDetail : Serializable {
    var id: String? = null
    var name: String? = null
    var phone: String? = null
    var address: String? = null
    var point = 0
    var reward = 0.0
    var createTime: String? = null
    var sendTime: String? = null
    var status //0:待付款 1:待发货 2:待收货 3:已完成 4:已取消
        = 0
    var expresscompany: String? = null
    var expressid: String? = null
    var uid: String? = null
    var freight = 0.0
    var payPrice = 0.0
    var payType //1:余额支付 2:微信 3:支付宝
            = 0
    var message: String? = null
    var tradeId: String? = null
    var tradeTime: String? = null
    var orders: List<OrderChild>? = null
    var totalNum = -1

    //用于去结算支付回退
    var goodJson: String? = null

    /**
     * Codes 1, 2 and 3 map to the balance, WeChat and Alipay labels, and any other value,
     * including the default 0, falls through to 未知.
     */
    val payTypeText: String
        get() {
            when (payType) {
                1 -> return "余额支付"
                2 -> return "微信"
                3 -> return "支付宝"
            }
            return "未知"
        }
}
