/*
 * Lists the logged-in user's order groups page by page and runs order actions. Delete, cancel and
 * receipt each send their request, then handleOrder reloads page one on success before
 * flapOrderItem and PageHandleSubscriber pass it to the view. addToCart re-adds an order item's
 * cart entries, one request each, then opens the cart.
 */
package com.shop.caiyicai.mvp.presenter

import android.text.TextUtils
import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.OrderGroup
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.OrderContract
import com.shop.caiyicai.mvp.presenter.base.BaseOrderPresenter
import com.shop.caiyicai.utils.CommonUtils
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber
import java.util.HashMap
import javax.inject.Inject

@FragmentScope
class OrderPresenter @Inject constructor(model: OrderContract.Model, rootView: OrderContract.View, errorHandler: RxErrorHandler) :
    BaseOrderPresenter<OrderContract.Model, OrderContract.View>(model, rootView, errorHandler) {

    /**
     * Read once at construction; !! throws a NullPointerException when no one is logged in or the
     * id is null, so this presenter must only be created after login.
     */
    private val uid = UserManager.getLoginInfo()?.id!!

    override fun providePageObservable(params: MutableMap<String, String>): Observable<MyPageResult<OrderGroup>> {
        // Writes into the caller's map, so the params map the view passed in keeps this uid
        // afterwards, replacing any earlier uid entry.
        params["uid"] = uid
        return mModel.getOrders(params)
    }

    fun deleteOrder(orderId: String) {
        mModel.deleteOrder(orderId)
            .flatMap { handleOrder(it) }
            .flatMap { flapOrderItem(it) }
            .compose(RxUtils.applySchedulersByCommit(mRootView))
            .subscribe(PageHandleSubscriber(mErrorHandler, mRootView))
    }

    fun cancelOrder(orderId: String) {
        mModel.cancelOrder(orderId)
            .flatMap { handleOrder(it) }
            .flatMap { flapOrderItem(it) }
            .compose(RxUtils.applySchedulersByCommit(mRootView))
            .subscribe(PageHandleSubscriber(mErrorHandler, mRootView))
    }

    fun receiptGoods(orderId: String) {
        mModel.receiptGoods(orderId)
            .flatMap { handleOrder(it) }
            .flatMap { flapOrderItem(it) }
            .compose(RxUtils.applySchedulersByCommit(mRootView))
            .subscribe(PageHandleSubscriber(mErrorHandler, mRootView))
    }

    private fun handleOrder(httpResult: HttpResult<String>): Observable<MyPageResult<OrderGroup>> {
        if (httpResult.isSuccess) {
            val params = mRootView.getParams()
            // Reloads from page one with the base page size, so after an action the list starts
            // over; for example, a delete made while on page 3 leaves the view with page 1.
            params["pageIndex"] = "1"
            params["pageSize"] = pageSize.toString()
            return providePageObservable(params)
        }
        // On failure nothing is reloaded; a page result carrying the failure flag and message goes
        // down the same flatMap path instead.
        val result = MyPageResult<OrderGroup>()
        result.isSuccess = httpResult.isSuccess
        result.msg = httpResult.msg
        return Observable.just(result)
    }

    fun addToCart(orderItem: OrderItem) {
        mRootView.showLoading()
        // !! throws if tdCarts is null; an empty list sends no request but still completes, which
        // hides loading and opens the cart.
        Observable.fromIterable(orderItem.tdCarts!!)
            .flatMap { tdCart ->
                val map: MutableMap<String, String> = HashMap(4)
                map["uid"] = uid
                map["gid"] = tdCart.gid.toString()
                map["num"] = tdCart.num.toString()
                // attribute is added only when it is non-null and non-empty.
                if (!TextUtils.isEmpty(tdCart.attribute)) {
                    map["attribute"] = tdCart.attribute!!
                }
                mModel.addToCart(map)
            }
            .compose(RxUtils.applySchedulersByCommit(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResult<Boolean>>(mErrorHandler!!) {
                override fun onNext(response: HttpResult<Boolean>) {
                    Timber.tag(TAG).i(response.msg)
                }

                // Runs only once every add request has finished; an error ends the stream without
                // reaching here, so neither hideLoading nor navigation happens then.
                override fun onComplete() {
                    super.onComplete()
                    mRootView.hideLoading()
                    CommonUtils.navigation("/app/cart")
                }
            })
    }
}
