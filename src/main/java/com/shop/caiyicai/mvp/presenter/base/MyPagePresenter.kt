package com.shop.caiyicai.mvp.presenter.base

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.ui.ListOwner
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.framework.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.JvmOverloads
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Paged presenter for MyPageResult responses: it stamps the requested page number onto each
 * successful page before handing it to the view.
 */
abstract class MyPagePresenter<M : IModel, V : ListOwner, T>(model: M, rootView: V, protected var mErrorHandler: RxErrorHandler?
) : BasePresenter<M, V>(model, rootView) {

    var pageNo = 1
        protected set
    val pageSize: Int

    init {
        pageSize = providePageSize()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Released on destroy so the error handler is not held after the view is gone.
        mErrorHandler = null
    }

    @JvmOverloads
    fun getPageData(params: MutableMap<String, String>) {
        when (mRootView.loadType) {
            // pageNo changes before the request is made; a failed load-more takes it back.
            LoadType.LOADMORE -> ++pageNo
            else -> pageNo = 1
        }
        setupObservable(providePageObservable(configPageMap(params)))
    }

    protected open fun configPageMap(params: MutableMap<String, String>): MutableMap<String, String>{
        // Uses "pageIndex" for the page number, the same key as BaseOrderPresenter.
        params.put("pageIndex", pageNo.toString())
        params.put("pageSize", pageSize.toString())
        return params
    }


    protected open fun setupObservable(pageObservable: Observable<MyPageResult<T>>) {
        pageObservable
                .flatMap(object:Function<MyPageResult<T>, Observable<MyPageResult<T>>> {
                    override fun apply(it: MyPageResult<T>): Observable<MyPageResult<T>>? {
                        if (it.isSuccess) {
                            // A successful result must carry data, or this throws and the stream
                            // errors. pageNo is overwritten with the local counter so the view
                            // sees the page it asked for.
                            it.data!!.pageNo = pageNo
                        }
                        return Observable.just(it)
                    }
                })
                .compose(RxUtils.applySchedulers<MyPageResult<T>>(mRootView))
                // A failed load-more gives its page back, so the next one asks for the same page again.
                .doOnEach { if (mRootView.loadType == LoadType.LOADMORE && (it.isOnError || it.value?.isSuccess == false)) pageNo-- }
                .subscribe(PageHandleSubscriber<T>(mErrorHandler, mRootView))
    }

    protected abstract fun providePageObservable(params: MutableMap<String, String>): Observable<MyPageResult<T>>

    protected fun providePageSize(): Int = 30
}
