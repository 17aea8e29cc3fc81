/*
 * Submits a withdrawal of an amount for a uid, lists card info and reads fund info. Each method
 * passes its strings unchanged to the ApiService call of the same name. The amount stays a String,
 * so its format and any limits are not checked here. Card info comes back as a ListResult, not an
 * HttpResult.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.CardInfo
import com.shop.caiyicai.entity.FundInfo
import com.shop.caiyicai.entity.Withdraw
import com.shop.caiyicai.mvp.contract.WithdrawContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class WithdrawModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WithdrawContract.Model {
    private val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)
    override fun withdraw(uid: String, money: String): Observable<HttpResult<Withdraw>> {
    return api.withdraw(uid,money)
    }

    override fun getCardInfo(uid: String): Observable<ListResult<CardInfo>> {
        return api.getCardInfo(uid)
    }

    override fun getFundInfo(uid: String): Observable<HttpResult<FundInfo>> {
        return  api.getFundInfo(uid)
    }

}
