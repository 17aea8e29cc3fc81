/*
 * Drives paged loading of T items for a list view. getPageData picks the page from the view's load
 * type, and configPageMap adds the paging keys. The subclass's providePageObservable makes the
 * request, and setupObservable passes the reply through RxUtils.applySchedulers to
 * PageHandleSubscriber. pageNo is shared across these steps and steps back when a load-more fails.
 */
package com.shop.caiyicai.mvp.presenter.base

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.ui.ListOwner
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.framework.utils.RxUtils
import io.reactivex.Observable
import kotlin.jvm.JvmOverloads
import me.jessyan.rxerrorhandler.core.RxErrorHandler

abstract class BasePagePresenter<M : IModel, V : ListOwner, T>(model: M, rootView: V, protected var mErrorHandler: RxErrorHandler?
                                                                          ) : BasePresenter<M, V>(model, rootView) {

    var pageNo = 1
        protected set
    val pageSize: Int

    init {
        pageSize = providePageSize()
    }


    override fun onDestroy() {
        super.onDestroy()
       // Runs after the base teardown and drops the presenter's reference to the error handler.
       mErrorHandler = null
    }

    @JvmOverloads
    fun getPageData(params: MutableMap<String, String>) {
        // For example, with pageNo at 2 a load-more requests page 3, while a refresh or any other
        // load type requests page 1.
        when (mRootView.loadType) {
            LoadType.LOADMORE -> ++pageNo
            else -> pageNo = 1
        }
        setupObservable(providePageObservable(configPageMap(params)))
    }

    protected open fun configPageMap(params: MutableMap<String, String>): MutableMap<String, String>{
        // The page number goes under the key "pageNo"; entries with these keys already in the
        // caller's map are replaced.
        params.put("pageNo", pageNo.toString())
        params.put("pageSize", pageSize.toString())
        return params
    }


    protected open fun setupObservable(pageObservable: Observable<PageResult<T>>) {
        pageObservable.compose(RxUtils.applySchedulers<PageResult<T>>(mRootView))
                // A failed load-more gives its page back, so the next one asks for the same page again.
                .doOnEach { if (mRootView.loadType == LoadType.LOADMORE && (it.isOnError || it.value?.isSuccess == false)) pageNo-- }
                .subscribe(PageHandleSubscriber<T>(mErrorHandler, mRootView))
    }

    protected abstract fun providePageObservable(params: MutableMap<String, String>): Observable<PageResult<T>>

    protected fun providePageSize(): Int = 30
}
