/*
 * Plain mutable ISettleItem: each of its six overridden properties starts at zero or null until a
 * caller sets it.
 */
package com.shop.caiyicai.entity

/**
 * 结算页的一件商品；购物车、立即购买和待付款订单都转成它，以 goodJson 传给结算页
 */
class SettleItem : ISettleItem {
    override var name: String? = null
    override var num: Int = 0
    override var price: Double = 0.0
    override var goodId: Int = 0
    override var attribute: String? = null
    override var goodPic: String? = null
}
