package com.shop.caiyicai.entity

import java.io.Serializable

/**
 * One row of a wallet bill: type picks the label, status 0 adds funds and any other status takes
 * them away.
 */
class Bill : Serializable {
    var createTime: String? = null
    /**
     * type only picks the label; the direction of funds comes from status.
     */
    var type: Int = 0
    var status: Int = 0
    var funds: Double = 0.0
}
