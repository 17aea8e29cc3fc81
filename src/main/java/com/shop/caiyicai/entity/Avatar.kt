/*
 * Serializable wrapper for one nullable avatar string; its getter adds no logic.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class Avatar: Serializable {

    var avatar: String? = null
        get() = field

}
