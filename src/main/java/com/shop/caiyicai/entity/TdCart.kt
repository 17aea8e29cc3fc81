/*
 * One goods entry in a multi-goods order, by goods id, attribute and quantity.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class TdCart : Serializable {
    var gid: String ?= null //商品id
    var attribute: String ?= null //属性（如：垂钓竿）
    var num: Int = 0 //数量
}
