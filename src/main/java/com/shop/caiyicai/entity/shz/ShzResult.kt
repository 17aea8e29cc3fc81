package com.shop.caiyicai.entity.shz

import com.google.gson.annotations.SerializedName

open class ShzResult<T> {
    var result:T? = null
    /**
     * Kotlin reserves "return", so the key maps onto returnX.
     */
    @SerializedName("return")
    var returnX: Int = 0
    // a "return" code of 0 means success
    var success: Boolean = false
        get() = returnX == 0
}
