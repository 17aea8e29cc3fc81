/*
 * Carries the WeChat Pay launch parameters as nullable strings; the SerializedName annotation lets
 * Gson map the JSON key package onto its field.
 */
package com.shop.caiyicai.app.pay.wx

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 微信支付调起参数；package 是 Java 关键字，字段名为 packageX
 */
class WxPayReq : Serializable {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    @SerializedName("package")
    var packageX: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
