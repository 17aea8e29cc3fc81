/*
 * Shared base for order models, implementing the IOrderModel actions as single Retrofit calls
 * keyed by order id, plus add-to-cart.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import io.reactivex.Observable

/**
 * Open and without an injectable constructor, so subclasses supply the repository manager and
 * inherit every order action below.
 */
open class BaseOrderModel(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), IOrderModel {

    /**
     * Protected so that subclasses can reach further endpoints through the same service.
     */
    protected val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    override fun deleteOrder(orderId: String): Observable<HttpResult<String>> {
        return api.deleteOrder(orderId)
    }

    override fun cancelOrder(orderId: String): Observable<HttpResult<String>> {
        return api.cancelOrder(orderId)
    }

    override fun receiptGoods(orderId: String): Observable<HttpResult<String>> {

        return api.receiptGoods(orderId)
    }

    /**
     * Uses the same addToCart endpoint as DetailModel.
     */
    override fun addToCart(params: Map<String, String>): Observable<HttpResult<Boolean>> {
        return api.addToCart(params)
    }
}
