/*
 * Serializable shipment record with carrier codes, state, success flag, phone and a list of
 * Traces, where every field is a val defaulting to null or false.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class Logistics : Serializable {
    val EBusinessID: String? = null
    val LogisticCode: String? = null

    /**
     * ShipperCode : YD
     * ShipperName : 韵达快递
     */
    val ShipperCode: String? = null
    val State: String? = null

    val Success = false
    val phone: String? = null
    val Traces: List<Traces>? = null
}
