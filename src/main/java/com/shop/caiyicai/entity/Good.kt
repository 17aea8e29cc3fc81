/*
 * Serializable product record whose stock and type fields feed derived checks: a stock of 0 reads
 * as sold out, type 1 as a gold-diamond draw, and type 0 as a normal good.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class Good : Serializable {
    var id = 0
    var fid: String? = null
    var areaid: String? = null
    var title: String? = null
    var originalprice = 0.0 //原价
    var stock = 0
    var mainpic: String? = null
    var detailpic: String? = null
    var banner: String? = null
    var isalive = 0
    var createtime: String? = null
    var point //需要积分
        = 0
    var costprice //折后价格
        = 0.0
    var starttime: String? = null
    var category = 0
    var discountprice = 0.0
    var salenum = 0
    var reward = 0
    var diamonds = 0

    //当商品数量为0，则显示售罄
    val isEmpty: Boolean
        get() = stock == 0

    /**
     * JvmName gives this function the JVM name isSoldOut, so it does not clash with the isEmpty()
     * getter of the property above.
     */
    @JvmName("isSoldOut")
    fun isEmpty(): Boolean = isEmpty

    //分类 0:普通商品 1:金钻抽奖
    //type = 0  普通商品
    var type = 0
    val isRate: Boolean
        get() = type == 1

    fun isNormalGood(): Boolean {
        return type == 0
    }
}
