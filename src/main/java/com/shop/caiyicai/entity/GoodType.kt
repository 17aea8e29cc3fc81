/*
 * Serializable goods category, where an id of -1 marks the all label.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class GoodType : Serializable {
    var id = 0
    var name: String? = null
    var img: String? = null

    fun isAllLabel(): Boolean {
        return id == -1
    }
}
