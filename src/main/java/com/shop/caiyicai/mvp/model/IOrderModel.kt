/*
 * Contract for the order actions of delete, cancel, confirm receipt and add to cart, which
 * BaseOrderModel implements.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import io.reactivex.Observable

/**
 * Extends IModel, so implementations can also act as MVP models.
 */
interface IOrderModel : IModel {
    fun deleteOrder(orderId: String): Observable<HttpResult<String>>
    fun cancelOrder(orderId: String): Observable<HttpResult<String>>
    fun receiptGoods(orderId: String): Observable<HttpResult<String>>
    fun addToCart(params: Map<String, String>): Observable<HttpResult<Boolean>>
}
