/*
 * Gathers checkout data for one settlement; settleScene holds one of the three SCENE values below.
 */
package com.shop.caiyicai.entity

import com.shop.caiyicai.app.pay.Trade

class SettleInfo {
    var goodNum: Int = 0
    /**
     * The getter always returns goodPrice plus freight, so values assigned here are never read
     * back; for example, 98.0 + 10.0 gives 108.0.
     */
    var totalPrice: Double = 0.0
        get() = goodPrice + freight
    var goodPrice: Double = 0.0
    var freight: Double = 0.0
    var address: Address ?= null
    var goods: List<ISettleItem> ?= null
    var memo: String ?= null //订单备注
    var payType: Trade ?= null //支付方式

    var settleScene: String ?= null //订单场景，立即购买（goodsPay）、购物车（cartGoodsPay）、待付款（waitPay）
    var itemId: String ?= null
    var cartIds: String ?= null

    fun haveAddress(): Boolean {
        return address != null
    }

    /**
     * Empty string, not null, when address is unset.
     */
    val addressId: String?
        get() = if (address != null) address?.addressId else ""

    companion object {
        const val SCENE_GOOD = "goodsPay"
        const val SCENE_CART = "cartGoodsPay"
        const val SCENE_TD = "waitPay"
    }
}
