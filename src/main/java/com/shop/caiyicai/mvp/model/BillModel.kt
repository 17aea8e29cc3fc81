/*
 * Model for a bill fragment, fetching one page of bill data through a single Retrofit call.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.BillPage
import com.shop.caiyicai.mvp.contract.BillContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class BillModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    BillContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    /**
     * The parameter map is forwarded as given, and the result wraps a BillPage in HttpResult.
     */
    override fun getBillInfo(params: Map<String, String>): Observable<HttpResult<BillPage>> {

        return api.getBillInfo(params)
    }
}
