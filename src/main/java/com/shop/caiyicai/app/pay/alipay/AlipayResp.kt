/*
 * The decoded body of the Alipay pay call in ApiService, holding a single nullable string.
 */
package com.shop.caiyicai.app.pay.alipay

import java.io.Serializable

/**
 * 支付宝下单结果：交给支付宝 SDK 的订单信息
 */
class AlipayResp : Serializable {
    var orderInfo: String? = null
}
