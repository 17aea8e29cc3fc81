/*
 * Loads a paged list of goods, either by category id or by keyword, and hands each page to the
 * view according to its load type: a refresh replaces the list and a load-more appends to it. Both
 * request methods share one flow. configPage sets the shared page counter, the model call runs on
 * the view's schedulers, a failed load-more rolls the counter back, and setupResult decides which
 * view callbacks to fire. Because pageNo is shared, a refresh started while a load-more is in
 * flight resets the counter under it.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.entity.shz.ShzGoodInfo
import com.shop.caiyicai.entity.shz.ShzPageResult
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.framework.utils.Utils
import com.shop.caiyicai.mvp.contract.TbCouponContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class TbCouponPresenter @Inject constructor(
        model: TbCouponContract.Model
        , rootView: TbCouponContract.View
) : BasePresenter<TbCouponContract.Model, TbCouponContract.View>(model, rootView) {

    /**
     * Field-injected after construction, so it is only usable once injection has run; both
     * subscribers take it as their error handler.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler

    /**
     * 当前页码
     */
    private var pageNo = 0

    /**
     * configPage must run before the model call, because pageNo.toString() is read at that moment
     * to build the request.
     */
    fun getShzItems(cid:String) {
        configPage()
        // Both kinds of failure undo the increment here: an error notification and a page whose
        // success is false. For example, if load-more page 3 fails, pageNo goes back to 2, so the
        // next load-more asks for 3 again. Refresh failures need no rollback, since the next call
        // resets to 1 anyway.
        mModel.getShzItems(cid, pageNo.toString())
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnEach { if (mRootView.loadType == LoadType.LOADMORE && (it.isOnError || it.value?.success == false)) pageNo-- }
                .subscribe(object : ErrorHandleSubscriber<ShzPageResult<ShzGoodInfo>>(mErrorHandler) {
                    override fun onNext(t: ShzPageResult<ShzGoodInfo>) {
                        setupResult(t)
                    }
                    // Overrides the default error path so the view shows the converted exception
                    // message itself.
                    override fun onError(t: Throwable) {
                        mRootView.showError(Utils.converException(t))
                    }
                })
    }

    /**
     * Same paging, rollback and result handling as getShzItems, but the model is queried by
     * keyword instead of category id.
     */
    fun getShzItemsByKeyword(keyword:String) {
        configPage()
        mModel.getShzItemsByKeyword(keyword, pageNo.toString())
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnEach { if (mRootView.loadType == LoadType.LOADMORE && (it.isOnError || it.value?.success == false)) pageNo-- }
                .subscribe(object : ErrorHandleSubscriber<ShzPageResult<ShzGoodInfo>>(mErrorHandler) {
                    override fun onNext(t: ShzPageResult<ShzGoodInfo>) {
                        setupResult(t)
                    }
                    override fun onError(t: Throwable) {
                        mRootView.showError(Utils.converException(t))
                    }
                })
    }


    /*----------private fun-------------*/
    private fun configPage() {
        when (mRootView.loadType) {
            // Pages start at 1; the counter is bumped before the request, and a failed load-more
            // takes it back so the next one asks for the same page again.
            LoadType.LOADMORE -> ++pageNo
            else -> pageNo = 1
        }
    }

    /**
     * A null result list skips all list updates, but the end-of-data check below still runs.
     */
    private fun setupResult(t: ShzPageResult<ShzGoodInfo>) {
        if (t.success) {
            val data = t.result
            data?.let {
                when (mRootView.loadType) {
                    LoadType.LOADMORE -> {
                        mRootView.addData(it)
                        mRootView.loadMoreComplete()
                    }
                    else -> {
                        // On refresh, an empty page switches the view to its empty state instead
                        // of setting an empty list.
                        if (it.isEmpty()) {
                            mRootView.showEmpty()
                        } else {
                            mRootView.showSuccess()
                            mRootView.setNewData(it)
                        }
                    }
                }

            }
            // Runs for refresh and load-more alike. For example, pagination 5 with pagecount 5
            // marks the end, so no further load-more is offered.
            if (t.pagination >= t.pagecount)
                mRootView.loadMoreEnd()
        } else {
            // On a load-more failure the existing list stays and only the footer reports failure.
            // On a refresh failure the whole screen shows a fixed error message.
            when (mRootView.loadType) {
                LoadType.LOADMORE -> mRootView.loadMoreFail()
                else -> mRootView.showError("获取数据失败")
            }
        }
    }

}
