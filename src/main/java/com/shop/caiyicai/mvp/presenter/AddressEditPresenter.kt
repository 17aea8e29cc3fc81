/*
 * Submits the address form to the model, either as a new address or as an edit, and reports the
 * server's answer to the view. Both methods share one flow: the model call, the commit schedulers
 * from RxUtils, then an ErrorHandleSubscriber that sends stream errors to the injected handler.
 * The server message is shown on every response. notifySuccess follows only when isSuccess is
 * true.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.AddressEditContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddressEditPresenter
@Inject
constructor(model: AddressEditContract.Model, rootView: AddressEditContract.View)
    : BasePresenter<AddressEditContract.Model, AddressEditContract.View>(model, rootView) {

    // Dagger injects this field after construction, so it is set before any request method
    // subscribes.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler


    fun addAddress(params: Map<String, String>) {
        mModel.addAddress(params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<Boolean>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<Boolean>) {
                        mRootView.showMessage(result.msg!!)
                        if (result.isSuccess) {
                            mRootView.notifySuccess()
                        }
                    }
                })
    }

    // Handles the response the same way as addAddress and differs only in the model call, so a
    // change to response handling belongs in both methods.
    fun editAddress(params: Map<String, String>) {
        mModel.editAddress(params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<Boolean>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<Boolean>) {
                        mRootView.showMessage(result.msg!!)
                        if (result.isSuccess) {
                            mRootView.notifySuccess()
                        }
                    }
                })
    }
}
