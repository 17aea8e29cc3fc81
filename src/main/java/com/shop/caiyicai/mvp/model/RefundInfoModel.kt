/*
 * Both methods pass their parameter map unchanged to ApiService, one to getRefundableInfo and one
 * to getRefundRecord. Both return order groups wrapped in MyPageResult. The caller sets the map's
 * keys, including any paging values, since nothing is added here.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.OrderGroup
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.mvp.contract.RefundInfoContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class RefundInfoModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RefundInfoContract.Model {
    private val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)
    override fun getRefundableInfo(params: Map<String, String>): Observable<MyPageResult<OrderGroup>> {
        return api.getRefundableInfo(params)
    }

    override fun getRefundRecord(params: Map<String, String>): Observable<MyPageResult<OrderGroup>> {
        return api.getRefundRecord(params)
    }

}
