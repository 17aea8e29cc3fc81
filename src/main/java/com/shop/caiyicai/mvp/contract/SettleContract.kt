/*
 * Backs checkout: the Model fetches the default address and the freight for given goods and
 * quantities, checks the pay password, and pays through WeChat Pay, Alipay or balance, each taking
 * a pay scene and a parameter map and returning its own response type.
 */
package com.shop.caiyicai.mvp.contract

import android.content.Context

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.pay.alipay.AlipayResp
import com.shop.caiyicai.app.pay.wx.WxpayResp
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.entity.BalanceResult
import com.shop.caiyicai.entity.SettleInfo
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.LoadOwner
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

/**
 * 结算
 */
interface SettleContract {
    /**
     * Freight comes back as a Double, while goods ids and quantities go in as single Strings.
     */
    interface Model : IModel {
        //获取默认地址
        fun getDefaultAddress(uid: String): Observable<HttpResult<Address>>

        //获取运费
        fun getFreightByGids(gids: String, nums: String): Observable<HttpResult<Double>>

        //校验支付密码
        fun checkPayPassword(uid: String, payPwd: String): Observable<HttpResult<String>>

        //微信支付购买商品
        fun wxPayForGood(payScene: String, params: Map<String, String>): Observable<HttpResult<WxpayResp>>

        //支付宝购买商品
        fun aliPayForGood(payScene: String, params: Map<String, String>): Observable<HttpResult<AlipayResp>>

        //余额支付购买商品
        fun balancePayForGood(payScene: String, params: Map<String, String>): Observable<HttpResult<BalanceResult>>

    }

    interface View : ICommit<ActivityEvent>, LoadOwner {

        /**
         * Non-null here, unlike in AttributeContract and PersonContract.
         */
        fun getContext(): Context
        fun setupSettleInfo(data: SettleInfo)
        fun showPayDialog()

    }
}
