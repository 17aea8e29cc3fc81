/*
 * Fetches attribute info for the given request parameters and hands it to the view. A successful
 * response with data goes to setupAttributeInfo, while a failed response only shows the server
 * message.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.AttributeInfo
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.AttributeContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class AttributePresenter
@Inject
constructor(model: AttributeContract.Model, rootView: AttributeContract.View)
    : BasePresenter<AttributeContract.Model, AttributeContract.View>(model, rootView) {

    // Errors raised by the stream go to this handler rather than to onNext.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getAttributeInfo(params: Map<String, String>) {
        mModel.getAttributeInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<AttributeInfo>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<AttributeInfo>) {
                        if (result.isSuccess) {
                            // A successful response whose data is null updates nothing and shows
                            // no message.
                            result.data?.let { mRootView.setupAttributeInfo(it) }
                        } else {
                            mRootView.showMessage(result.msg!!)
                        }
                    }
                })
    }
}
