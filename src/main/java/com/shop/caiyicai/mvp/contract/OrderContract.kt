/*
 * Lists order groups page by page from a parameter map that the View itself supplies, and lets the
 * View drop a row by position.
 */
package com.shop.caiyicai.mvp.contract

import com.shop.caiyicai.entity.OrderGroup
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.ListOwner
import com.shop.caiyicai.mvp.model.IOrderModel
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.Observable

interface OrderContract {
    /**
     * Extends IOrderModel rather than IModel, as OrderDetailContract.Model does, so both share its
     * members.
     */
    interface Model : IOrderModel {
        fun getOrders(params: Map<String, String>): Observable<MyPageResult<OrderGroup>>
    }

    interface View : ICommit<FragmentEvent>, ListOwner {


        fun getParams(): MutableMap<String, String>

        fun notifyRemove(positon: Int)
    }
}
