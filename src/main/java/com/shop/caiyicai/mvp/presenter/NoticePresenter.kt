/*
 * Loads one page of notices. The page number and size are passed as strings straight to the model,
 * and the response goes to PageHandleSubscriber together with the view and error handler. The
 * empty anonymous subclass adds no behaviour of its own.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.entity.Notice
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.NoticeContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class NoticePresenter @Inject constructor(model: NoticeContract.Model, rootView: NoticeContract.View)
    : BasePresenter<NoticeContract.Model, NoticeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    fun getNotces(pageNo:String,pageSize:String){
        mModel.getNotices(pageNo,pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : PageHandleSubscriber<Notice>(mErrorHandler,mRootView){

                })
    }
}
