package com.shop.caiyicai.entity

class LoginInfo {
    //用户ID
    var id: String? = null
    //用户名
    var loginName: String? = null
    //手机号
    var phone: String? = null
    //昵称
    var nickname: String? = null
    //头像
    var avatar: String? = null
    //推荐码
    var recommendCode: String? = null
    //分享的推荐链接
    var shareUrl: String? = null
    //代金卷
    var availableMoney = 0.0
    //是否设置支付密码
    var payPassword = 0//为1时已经设置

    /**
     * Only exactly 1 means a pay password is set; 0 and any other value mean it is not.
     */
    fun enablePayPwd(): Boolean {
        return payPassword == 1
    }

}
