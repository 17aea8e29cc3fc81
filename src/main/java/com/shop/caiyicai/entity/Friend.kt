/*
 * Serializable holder for a friend's ids, nickname and avatar, all nullable.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class Friend : Serializable {
    var uid: String? = null
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
}
