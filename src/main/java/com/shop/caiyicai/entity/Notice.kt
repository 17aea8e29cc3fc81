/*
 * Serializable notice with id, title, creation time, content and editor, all nullable strings.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class Notice : Serializable {

    var id: String? = null
    var title: String? = null
    var createtime: String? = null
    var content: String? = null
    var editor: String? = null
}
