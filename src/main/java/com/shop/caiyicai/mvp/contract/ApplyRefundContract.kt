/*
 * Supports requesting a return: the Model loads an order's detail by order id and files a refund
 * with a message, and the View receives the detail plus a separate item list.
 */
package com.shop.caiyicai.mvp.contract

import android.content.Context

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.LoadOwner
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

/**
 * 申请退货
 */
interface ApplyRefundContract {
    interface Model : IModel {
        fun getOrdetailInfo(orderId: String): Observable<HttpResult<OrderDetail>>

        /**
         * Takes an order item id, not the order id, so a refund targets one item of an order.
         */
        fun applyRefund(orderItemId: String, msg: String): Observable<HttpResult<String>>
    }

    interface View : ICommit<ActivityEvent>, LoadOwner {

        fun getContext(): Context
        fun setupOrderDetail(orderDetail: OrderDetail, orderItems: List<OrderItem>)
    }
}
