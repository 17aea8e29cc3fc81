/*
 * Serializable page of bills plus money and pageCount; bills starts as null.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class BillPage : Serializable {


    //提现金额
    var money: Double = 0.0
    var pageCount: Int = 0
    var bills: List<Bill>? = null

}
