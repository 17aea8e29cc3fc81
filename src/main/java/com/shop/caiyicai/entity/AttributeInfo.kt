/*
 * Serializable mutable bean; numeric fields start at zero and strings at null.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class AttributeInfo:Serializable {
    var mainpic: String? = null
    var stock: Int = 0
    var costprice: Double = 0.0
    var discountprice: Double = 0.0
    //奖励返利
    var reward: Int = 0
    var type: Int = 0
    var title: String? = null
}
