/*
 * Offers two paged order-group queries, refundable info and refund records, from the same kind of
 * parameter map, while the View reports an Int check type next to its list.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.entity.OrderGroup
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

interface RefundInfoContract {
    interface Model : IModel {
        fun getRefundableInfo(params: Map<String, String>): Observable<MyPageResult<OrderGroup>>
        fun getRefundRecord(params: Map<String, String>): Observable<MyPageResult<OrderGroup>>
    }

    interface View : ListOwner {
        fun getCheckType(): Int
    }
}
