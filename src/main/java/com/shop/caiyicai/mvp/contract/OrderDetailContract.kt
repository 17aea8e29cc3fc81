/*
 * Shows one order: the View hands over its order id, the Model loads that order's detail, and the
 * View receives the detail together with a separate list of order items.
 */
package com.shop.caiyicai.mvp.contract

import android.content.Context

import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.LoadOwner
import com.shop.caiyicai.mvp.model.IOrderModel
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

interface OrderDetailContract {
    interface Model : IOrderModel {
        fun getOrdetailInfo(orderId: String): Observable<HttpResult<OrderDetail>>
    }

    interface View : ICommit<ActivityEvent>, LoadOwner {

        fun getContext(): Context
        /**
         * Same signature as ApplyRefundContract.View's setupOrderDetail.
         */
        fun setupOrderDetail(orderDetail: OrderDetail, orderItems: List<OrderItem>)
        fun getOrderId(): String
    }
}
