/*
 * Loads one page of the user's income and expense records and sends the result to the view
 * according to its load type. getBillInfo chooses the page number from the view's load type, adds
 * the paging and user fields to the caller's map, then runs the model request on the schedulers
 * from RxUtils. The page counter is state shared across calls: it is reset to 1 for refresh or
 * normal loads, advanced for load-more and stepped back when that load-more fails, so the next
 * call asks for the right page.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.BillPage
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.BillContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.HashMap
import javax.inject.Inject

/**
 * 收支明细
 */
@FragmentScope
class BillPresenter
/**
 * 通过此方法可以使 Model 和 View 的实例都保持到了 Presenter 中
 *
 * @param model model层提供的方法
 * @param rootView v层提供的方法
 */
@Inject
constructor(model: BillContract.Model, rootView: BillContract.View) : BasePresenter<BillContract.Model, BillContract.View>(model, rootView) {


    // Injected as a field after construction and handed to the subscriber, which handles errors
    // raised in the stream.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    private val uid: String
    protected var pageIndex = 1
    protected var pageSize = 30

    init {
        // Requires a logged-in user: if loginInfo or its id is null, construction throws.
        uid = UserManager.loginInfo?.id!!
    }

    fun getBillInfo(params: HashMap<String, String>) {
        when (mRootView.loadType) {
            LoadType.REFRESH, LoadType.NORMAL -> pageIndex = 1
            // The counter is bumped before the request; a failed load-more takes it back.
            LoadType.LOADMORE -> pageIndex++
            else -> pageIndex = 1
        }
        // These keys are written into the caller's own map, so any existing pageIndex, pageSize or
        // uid values are overwritten.
        params["pageIndex"] = pageIndex.toString()
        params["pageSize"] = pageSize.toString()
        params["uid"] = uid

        val observable = mModel.getBillInfo(params)
                .compose(RxUtils.applySchedulers<HttpResult<BillPage>>(mRootView))
                .doOnEach { if (mRootView.loadType == LoadType.LOADMORE && (it.isOnError || it.value?.isSuccess == false)) pageIndex-- }

        observable.subscribe(object : ErrorHandleSubscriber<HttpResult<BillPage>>(mErrorHandler) {
            override fun onNext(result: HttpResult<BillPage>) {
                if (result.isSuccess) {
                    val cashPage = result.data
                    val pageCount = cashPage!!.pageCount
                    val list = cashPage.bills!!
                    when (mRootView.loadType) {
                        LoadType.REFRESH, LoadType.NORMAL -> if (list.isEmpty()) {
                            mRootView.showEmpty()
                        } else {
                            mRootView.showSuccess()
                            mRootView.setNewData(list)
                        }
                        LoadType.LOADMORE -> {
                            mRootView.addData(list)
                            mRootView.loadMoreComplete()
                        }
                    }
                    // Example: with pageCount 3, loading the third page leaves pageIndex at 3 and
                    // ends load-more; a refresh whose pageCount is 1 ends it at once.
                    if (pageIndex >= pageCount) {
                        mRootView.loadMoreEnd()
                    }
                } else {
                    when (mRootView.loadType) {
                        LoadType.REFRESH, LoadType.NORMAL -> mRootView.showError(result.msg)
                        LoadType.LOADMORE -> mRootView.loadMoreFail()
                    }
                }
            }
        })
    }
}
