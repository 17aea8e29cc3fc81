package com.shop.caiyicai.entity

/**
 * 资金信息
 */

class FundInfo {
    //添加方式id
    var id: String? = null
    //用户ID
    var uid: String? = null
    //积分
    var point = 0
    //金钻
    var diamonds = 0
    //余额
    var availableMoney = 0.0
}
