/*
 * Model for the refund screen, which loads an order's details and then submits a refund request,
 * each through one Retrofit call.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.mvp.contract.ApplyRefundContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ApplyRefundModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ApplyRefundContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)


    /**
     * Keyed by the whole order's id, while applyRefund below takes an order item id, so the caller
     * must pick the item from the loaded detail.
     */
    override fun getOrdetailInfo(orderId: String): Observable<HttpResult<OrderDetail>> {
        return api.getOrderDetail(orderId)
    }

    /**
     * The message text is passed as given to the endpoint, together with the item id.
     */
    override fun applyRefund(orderItemId: String, msg: String): Observable<HttpResult<String>> {
        return api.applyRefund(orderItemId, msg)
    }
}
