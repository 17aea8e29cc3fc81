/*
 * Drives an order detail screen. It loads the order named by the view's getOrderId, and for
 * receipt, cancel and delete it first calls the action and then fetches the order again. Every
 * fetched order passes through handelOrder, which stores it in mOrderDetail and turns it into a
 * header-plus-goods list for setupOrderDetail. The success callbacks and addToCart all read
 * mOrderDetail, so a successful load must come before them. Completed actions post an event on
 * EventBus.
 */
package com.shop.caiyicai.mvp.presenter

import android.text.TextUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.entity.SettleItem
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.OrderDetailContract
import com.shop.caiyicai.utils.CommonUtils
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class OrderDetailPresenter @Inject constructor(model: OrderDetailContract.Model, rootView: OrderDetailContract.View)
    : BasePresenter<OrderDetailContract.Model, OrderDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mGson: Gson
    /**
     * Set only inside handelOrder, and only when the response succeeded. It may be set to null if
     * a successful response has no data; until then it keeps its previous value.
     */
    var mOrderDetail: OrderDetail? = null
    fun getOrdetailInfo() {
        mModel.getOrdetailInfo(mRootView.getOrderId())
                .flatMap { handelOrder(it) }
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : BaseHandleSubscriber<ListResult<OrderItem>>(mErrorHandler, mRootView) {
                    override fun onSuccess(result: ListResult<OrderItem>) {
                        // With no stored order, the view is not updated.
                        mOrderDetail?.let {
                            mRootView.setupOrderDetail(it, result.data!!)
                        }
                    }
                })
    }


    fun receiptGoods() {
        mModel.receiptGoods(mRootView.getOrderId())
                .flatMap {
                    // On success the order is fetched again so the view gets its new state. On
                    // failure, a new HttpResult carrying only msg and the failed flag is emitted
                    // instead, so both branches have one type and the message still flows on.
                    if (it.isSuccess) {
                        mModel.getOrdetailInfo(mRootView.getOrderId())
                    } else {
                        val result = HttpResult<OrderDetail>()
                        result.msg = it.msg
                        result.isSuccess = it.isSuccess
                        Observable.just(result)
                    }
                }
                .flatMap { handelOrder(it) }
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : BaseHandleSubscriber<ListResult<OrderItem>>(mErrorHandler, mRootView) {
                    override fun onSuccess(result: ListResult<OrderItem>) {
                        // Event "update_order" is posted with tag "refreshOrder"; subscribers
                        // registered for that tag receive it before this view updates.
                        EventBus.getDefault().post("update_order", "refreshOrder")
                        mOrderDetail?.let {
                            mRootView.setupOrderDetail(it, result.data!!)
                        }

                    }
                })
    }

    fun cancelOrder() {
        mModel.cancelOrder(mRootView.getOrderId())
                .flatMap {
                    // Same reload-or-forward-failure step as in receiptGoods.
                    if (it.isSuccess) {
                        mModel.getOrdetailInfo(mRootView.getOrderId())
                    } else {
                        val result = HttpResult<OrderDetail>()
                        result.msg = it.msg
                        result.isSuccess = it.isSuccess
                        Observable.just(result)
                    }
                }
                .flatMap { handelOrder(it) }
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : BaseHandleSubscriber<ListResult<OrderItem>>(mErrorHandler, mRootView) {
                    override fun onSuccess(result: ListResult<OrderItem>) {
                        EventBus.getDefault().post("update_order", "refreshOrder")
                        mOrderDetail?.let {
                            mRootView.setupOrderDetail(it, result.data!!)
                        }

                    }
                })
    }

    fun deletOrder() {
        mModel.deleteOrder(mRootView.getOrderId())
                .flatMap {
                    // Same reload-or-forward-failure step as in receiptGoods, though the reloaded
                    // order is never displayed.
                    if (it.isSuccess) {
                        mModel.getOrdetailInfo(mRootView.getOrderId())
                    } else {
                        val result = HttpResult<OrderDetail>()
                        result.msg = it.msg
                        result.isSuccess = it.isSuccess
                        Observable.just(result)
                    }
                }
                .flatMap { handelOrder(it) }
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : BaseHandleSubscriber<ListResult<OrderItem>>(mErrorHandler, mRootView) {
                    override fun onSuccess(result: ListResult<OrderItem>) {
                        EventBus.getDefault().post("update_order", "refreshOrder")
                        // After posting the event, the screen closes instead of showing the
                        // reloaded order.
                        mRootView.killMyself()
                    }
                })
    }


    /**
     * Sends one add-to-cart request per good in mOrderDetail.orders. Because they are merged with
     * flatMap, they can overlap and finish in any order. Each response's msg is only logged. This
     * method requires a prior successful load, since both mOrderDetail and its orders are forced
     * non-null.
     */
    fun addToCart() {
        mRootView.showLoading()
        Observable.fromIterable(mOrderDetail!!.orders!!)
                .flatMap {
                    // Holds at most four keys: uid, gid, num and the optional attribute. For
                    // example, a good with gid 12, num 2 and an empty attribute sends only uid,
                    // gid=12 and num=2.
                    val params: MutableMap<String, String> = HashMap(4)
                    params["uid"] = UserManager.getLoginInfo()?.id!!
                    params["gid"] = it.gid.toString()
                    params["num"] = it.num.toString()
                    if (!TextUtils.isEmpty(it.attribute)) params["attribute"] = it.attribute!!
                    mModel.addToCart(params)
                }.compose(RxUtils.applySchedulersByCommit(mRootView))
                    .subscribe(object : ErrorHandleSubscriber<HttpResult<Boolean>>(mErrorHandler) {
                        override fun onNext(response: HttpResult<Boolean>) {
                            Timber.tag(TAG).i(response.msg)
                        }

                        // Runs once after every inner request has completed, so the cart opens a
                        // single time however many goods were sent.
                        override fun onComplete() {
                            super.onComplete()
                            mRootView.hideLoading()
                            CommonUtils.navigation("/app/cart")
                        }
                    })




    }


    // Builds a header item plus one item per ordered good, and stores the goods as JSON on the order
    private fun handelOrder(it: HttpResult<OrderDetail>): Observable<ListResult<OrderItem>> {
        val result = ListResult<OrderItem>()
        // On failure, mOrderDetail keeps its old value and the result carries only msg and the
        // failed flag, with no data.
        if (it.isSuccess) {
            mOrderDetail = it.data
            it.data?.let { orderDetail ->
                val orderLists = ArrayList<OrderItem>()
                // An order with no goods yields an empty list with no header, and its goodJson is
                // left unchanged.
                if ( !orderDetail.orders.isNullOrEmpty()) {
                    // The single HEAD row carries only the order's creation time and status.
                    val orderItem = OrderItem(OrderItem.HEAD)
                    orderItem.createTime = orderDetail.createTime
                    orderItem.status = orderDetail.status
                    orderLists.add(orderItem)
                    val childs = orderDetail.orders

                    childs?.let { orders ->
                        val settledLists = ArrayList<SettleItem>()
                        orders.forEach {
                            // The order-level fields expressid, expresscompany and id are copied
                            // onto every CONTENT row next to the good's own fields.
                            val child = OrderItem(OrderItem.CONTENT)
                            child.apply {
                                this.img = it.img
                                this.title = it.title
                                this.price = it.price
                                this.expressid = orderDetail.expressid
                                this.expresscompany = orderDetail.expresscompany
                                this.num = it.num
                                this.gid = it.gid
                                this.attribute = it.attribute
                                this.oid = orderDetail.id
                            }
                            orderLists.add(child)
                            val settleItem = SettleItem()
                            settleItem.apply {
                                // goodId takes the good's gid converted with toInt.
                                this.goodId = it.gid!!.toInt()
                                this.attribute = it.attribute
                                this.goodPic = it.img
                                this.name = it.title
                                this.num = it.num
                                this.price = it.price
                            }
                            settledLists.add(settleItem)
                        }
                         // Serialized as a JSON array in the same order as the goods; for example,
                         // two goods give a two-element array on the stored order.
                         orderDetail.goodJson = mGson.toJson(settledLists)
                    }

                }
                // result.data stays null when a successful response carried no order.
                result.data = orderLists
            }

        }
        // msg and the success flag are copied in every case, so a failed action's message reaches
        // the subscriber.
        result.msg = it.msg
        result.isSuccess = it.isSuccess
        // Wrapped in Observable.just so it can be returned from flatMap; it emits this one item
        // and completes.
        return Observable.just(result)
    }
}
