/*
 * Holds the user profile and account counts, such as balance and orders waiting for payment,
 * sending or refund.
 */
package com.shop.caiyicai.entity

/**
 * @Description:     用户信息model
 */
class UserInfo {

    var nickname: String ?= null
    //头像
    var avatar: String ?= null
    var headimgurl: String ?= null
    //手机号
    var phone: String ?= null
    //用户等级
    var userType: Int = 0
    //分享链接
    var shareUrl: String ?= null
    var loginPassword: Int = 0
    var loginName: String ?= null
    var payPassword: Int = 0

    var availableMoney: Double = 0.0
    var alreadySendCount: Int = 0
    var waitPayCount: Int = 0
    var waitSendCount: Int = 0
    var refundCount: Int = 0

    /**
     * Maps userType 0 to 3 to member or distributor tier labels; any other value gives the
     * unknown-user label.
     */
    fun getUserLevel(): String {
        return when(userType) {
            0 -> "普通会员"
            1 -> "分销商"
            2 -> "优秀分销商"
            3 -> "卓越分销商"
            else -> "未知用户"
        }
    }
}
