package com.shop.caiyicai.entity

class OrderChild {
    var oid: String? = null
    var gid: String? = null
    var title: String? = null
    var img: String? = null
    var num = 0
    var price = 0.0
    var createTime: String? = null
    var status //0:待付款 1:待发货 2:待收货 3:已完成 4:已取消
        = 0
    /**
     * The status and type codes here match OrderDetail and OrderGroup; keep the numbers in step.
     */
    var type //0普通订单 1金钻抽奖订单 2回收金钻
        = 0
    var attribute: String? = null
    var totalPrice = 0.0
}
