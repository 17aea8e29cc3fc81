/*
 * Serializable item that lazily splits its comma-separated attribute string into a list.
 */
package com.shop.caiyicai.entity

import java.io.Serializable

class AttributeItem : Serializable {
    var id: Int = 0
    var gid: Int = 0
    var name: String? = null
    var attribute: String? = null
        set(value) {
            field = value
        }

    // 首次读取时由逗号分隔的 attribute 拆分得到
    var attributeList: List<String>? = null
        get() {
            // The list is cached after the first non-null split, so later changes to attribute are
            // not seen; "red,blue" gives [red, blue], while null stays null and is retried on the
            // next read.
            if (field == null){
                field = attribute?.split(",")
            }
            return field
        }

    //选中的item
    var selPos: Int = 0

}
