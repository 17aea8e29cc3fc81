/*
 * Supplies each page of order groups for the refund screen, picking the refundable or
 * refund-record request by the view's current check type and tagging it with the logged-in user's
 * id.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.OrderGroup
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.mvp.contract.RefundInfoContract
import com.shop.caiyicai.mvp.presenter.base.BaseOrderPresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class RefundInfoPresenter @Inject constructor(model: RefundInfoContract.Model,
                                              rootView: RefundInfoContract.View,
                                              errorHandler: RxErrorHandler) : BaseOrderPresenter<RefundInfoContract.Model, RefundInfoContract.View>(model, rootView, errorHandler) {
    /**
     * !! throws at construction unless a logged-in user with an id exists.
     */
    private val uid = UserManager.getLoginInfo()?.id!!

    override fun providePageObservable(params: MutableMap<String, String>): Observable<MyPageResult<OrderGroup>> {
        params.put("uid", uid)
        // Only 0 selects the refundable request; every other check type value falls through to the
        // record request.
        return if (mRootView.getCheckType() == 0) {//可退款
            mModel.getRefundableInfo(params)
        } else {//退款记录
            mModel.getRefundRecord(params)
        }
    }
}
