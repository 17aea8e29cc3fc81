/*
 * Refreshes the cached profile of the logged-in user. When UserManager reports a login, it asks
 * the model for that user's info by the stored login id and runs the request through RxUtils
 * schedulers tied to the view. It then writes the returned UserInfo back into UserManager. Request
 * errors go to the injected RxErrorHandler, and nothing is shown on the view.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.MainContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model, rootView: MainContract.View)
    : BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    fun getUserInfo(){
        if (UserManager.isLogin()){
            mModel.getUserInfo(UserManager.getLoginInfo()?.id!!)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<HttpResult<UserInfo>>(mErrorHandler){
                        override fun onNext(result: HttpResult<UserInfo>) {
                            // A failed result, or one with null data, leaves the stored user info
                            // unchanged.
                            if (result.isSuccess){
                                result.data?.let { UserManager.putUserInfo(it) }
                            }
                        }
                    })
        }
    }
}
