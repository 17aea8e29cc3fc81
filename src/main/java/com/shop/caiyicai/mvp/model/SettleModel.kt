/*
 * Gathers the checkout calls: checking a pay password, loading the default address, paying for
 * goods by balance, Alipay or WeChat Pay, and getting the freight. Each method passes its
 * arguments to the ApiService call of the same name. The three pay methods share the (payScene,
 * params) signature and differ only in their result types: BalanceResult, AlipayResp and
 * WxpayResp.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.app.pay.alipay.AlipayResp
import com.shop.caiyicai.app.pay.wx.WxpayResp
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.entity.BalanceResult
import com.shop.caiyicai.mvp.contract.SettleContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SettleModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettleContract.Model {

    private val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)

    override fun checkPayPassword(uid: String, payPwd: String): Observable<HttpResult<String>> {
        return api.checkPayPassword(uid, payPwd)

    }

    override fun getDefaultAddress(uid: String): Observable<HttpResult<Address>> {
        return api.getDefaultAddress(uid)
    }

    override fun balancePayForGood(payScene: String, params: Map<String,String>): Observable<HttpResult<BalanceResult>> {
        return api.balancePayForGood(payScene , params)

    }

    override fun aliPayForGood(payScene: String, params: Map<String, String>): Observable<HttpResult<AlipayResp>> {
        return api.aliPayForGood(payScene, params)
    }

    override fun wxPayForGood(payScene: String, params: Map<String, String>): Observable<HttpResult<WxpayResp>> {
        return api.wxPayForGood(payScene, params)

    }

    /**
     * gids and nums are each sent as a single string. The caller decides how several goods and
     * their counts are packed into them. The freight comes back as a Double.
     */
    override fun getFreightByGids(gids: String, nums: String): Observable<HttpResult<Double>> {
        return api.getFreightByGids(gids, nums)
    }
}
