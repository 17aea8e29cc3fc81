/*
 * Loads an order for the refund screen, turns it into a flat list of rows, and submits a refund
 * request for one order item. getOrderDetail keeps the raw detail in mOrderDetail while it builds
 * the rows, and the view later gets both the detail and the rows. A successful refund notifies
 * other screens through EventBus and then closes the current one.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.ApplyRefundContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import java.util.ArrayList
import javax.inject.Inject

@ActivityScope
class ApplyRefundPresenter @Inject
constructor(model: ApplyRefundContract.Model, rootView: ApplyRefundContract.View)
    : BasePresenter<ApplyRefundContract.Model, ApplyRefundContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // Written in the flatMap step of getOrderDetail and read in its subscriber, which runs after
    // that step in the same chain. Stays null until a detail has loaded.
    private var mOrderDetail: OrderDetail? = null

    fun getOrderDetail(orderId: String) {
        mModel.getOrdetailInfo(orderId)
                .flatMap {
                    val result: ListResult<OrderItem> = ListResult()
                    if (it.isSuccess == true) {
                        mOrderDetail = it.data
                        val datas = ArrayList<OrderItem>()
                        // The head row carries the fields that apply to the whole order, and each
                        // product then adds one content row. An order with 2 products yields 3
                        // rows: head, content, content.
                        datas.add(OrderItem(OrderItem.HEAD).apply {
                            createTime = mOrderDetail?.createTime!!
                            status = mOrderDetail?.status!!
                        })
                        mOrderDetail?.orders!!.forEach {
                            datas.add(OrderItem(OrderItem.CONTENT).apply {
                                img = it.img
                                title = it.title
                                price = it.price
                                num = it.num
                                attribute = it.attribute
                                // Each content row gets the parent order's id.
                                oid = mOrderDetail?.id
                            })
                        }
                        result.data = datas
                    }
                    // Copied for both outcomes so the subscriber sees a failure. data stays unset
                    // when the request failed.
                    result.isSuccess = it.isSuccess
                    result.msg = it.msg
                    Observable.just(result)
                }
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : BaseHandleSubscriber<ListResult<OrderItem>>(mErrorHandler, mRootView) {
                    override fun onSuccess(t: ListResult<OrderItem>) {
                        mRootView.setupOrderDetail(mOrderDetail!!, t.data!!)
                    }
                })
    }

    fun applyRefund(orderItemId: String, msg: String) {
        mModel.applyRefund(orderItemId, msg)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    override fun onNext(t: HttpResult<String>) {
                        mRootView.showMessage(t.msg!!)
                        if (t.isSuccess) {
                            // Posts the string event under the refreshOrder tag before the screen
                            // closes, so listeners can reload their orders.
                            EventBus.getDefault().post("updateOrder", "refreshOrder")
                            mRootView.killMyself()
                        }
                    }
                })
    }
}
