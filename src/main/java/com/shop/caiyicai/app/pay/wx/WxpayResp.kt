package com.shop.caiyicai.app.pay.wx

import java.io.Serializable

/**
 * 微信下单结果；该渠道未开通，没有字段被读取
 */
class WxpayResp : Serializable
