/*
 * Drives the shopping-cart fragment: it loads the logged-in user's cart, changes an item's
 * quantity, deletes the chosen items and then reloads, and starts checkout for the chosen items.
 * Each network call sets isLoading to true and clears it on completion or error. Selection state
 * lives in the injected CartAdapter's items (isChoosed), which both deletion and checkout read.
 * Posts to the "refreshCart" and "paySuccess" event tags also lead to a full cart reload.
 */
package com.shop.caiyicai.mvp.presenter

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.CartItem
import com.shop.caiyicai.entity.SettleItem
import com.shop.caiyicai.framework.mvp.ListHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.CartContract
import com.shop.caiyicai.mvp.ui.adapter.CartAdapter
import io.reactivex.Observable
import io.reactivex.functions.Function
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.Subscriber
import javax.inject.Inject

@FragmentScope
class CartPresenter @Inject
constructor(model: CartContract.Model, rootView: CartContract.View) : BasePresenter<CartContract.Model, CartContract.View>(model, rootView) {
    // True while a cart request from this presenter is in flight; each request path clears it on
    // both completion and error.
    var isLoading = false

    fun getCartItems() {
        isLoading = true
        // Requires a logged-in user: null login info or a null id makes the !! throw before any
        // request is made.
        val observable = mModel.getCartItems(UserManager.getLoginInfo()?.id!!)
                .compose(RxUtils.applySchedulers(mRootView))

        observable.subscribe(object : ListHandleSubscriber<CartItem>(mErrorHandler, mRootView) {
            override fun onComplete() {
                super.onComplete()
                // After a load, the view clears the select-all state, recomputes the total and
                // resets its states, in that order.
                mRootView.doChecked(false)
                mRootView.showTotalPrice()
                mRootView.resetStates()
                isLoading = false
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                isLoading = false
            }

        })
    }


    // position indexes the adapter's data, and goodNum is the new absolute quantity, not a delta.
    // When getItem gives null, nothing is sent and isLoading is left unchanged.
    fun modifyNumByCart(position: Int, goodNum: Int) {
        val item = mAdapter.getItem(position)
        item?.let {
            isLoading = true
            val observable = mModel.modifyNumByCart(
                    item.cardId!!, goodNum.toString())
                    .compose(RxUtils.applySchedulersByCommit(mRootView))
            observable.subscribe(object : ErrorHandleSubscriber<HttpResult<Boolean>>(mErrorHandler) {
                override fun onNext(result: HttpResult<Boolean>) {
                    // The local count and total change only after the server reports success, so a
                    // rejected change leaves the old quantity shown.
                    if (result.isSuccess) {
                        it.num = goodNum
                        mAdapter.notifyDataSetChanged()
                        mRootView.showTotalPrice()
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    isLoading = false
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    isLoading = false
                }
            })
        }

    }

    fun delCartItems() {
        val buffer = StringBuilder()
        // A comma follows each chosen id unless that item is the last in the whole list. For
        // example, with three items where the chosen ones at index 0 and 2 have cardIds 3 and 7,
        // index 0 adds "3,", index 1 is skipped and index 2 adds "7", giving "3,7".
        mAdapter.data.forEachIndexed { index, item ->
            if (item.isChoosed) {
                buffer.append(item.cardId)
                if (index != mAdapter.data.lastIndex) {
                    buffer.append(",")
                }
            }
        }
        // When nothing is chosen the buffer is empty and no request is sent.
        if (!TextUtils.isEmpty(buffer)) {
            isLoading = true
            // Read once here so that the reload inside flatMap uses the same user id.
            val uid = UserManager.getLoginInfo()?.id!!
            // On success reload the cart, otherwise pass the failure on as a list result
            val observable = mModel.delCartItems(buffer.toString())
                    .flatMap(object : Function<HttpResult<Boolean>, Observable<ListResult<CartItem>>> {
                        override fun apply(it: HttpResult<Boolean>): Observable<ListResult<CartItem>> {
                            if (it.isSuccess) {
                                return mModel.getCartItems(uid)
                            }
                            val result = ListResult<CartItem>()
                            result.isSuccess = it.isSuccess
                            result.msg = it.msg
                            return Observable.just(result)
                        }

                    })
                    .compose(RxUtils.applySchedulersByCommit(mRootView))

            observable.subscribe(object : ListHandleSubscriber<CartItem>(mErrorHandler, mRootView) {
                override fun onComplete() {
                    super.onComplete()
                    // Unlike getCartItems, this path does not call resetStates after a delete.
                    mRootView.doChecked(false)
                    mRootView.showTotalPrice()
                    isLoading = false
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    isLoading = false
                }
            })
        }
    }

    fun settleCartItems() {
        // An empty cart does nothing. Otherwise chosen items are joined into cartIds the same way
        // as in delCartItems, and each one is copied into a SettleItem.
        val cartItems = mAdapter.data
        if (cartItems.isNotEmpty()) {

            val settleItems = ArrayList<SettleItem>()

            val buffer = StringBuilder()
            cartItems.forEachIndexed { index, item ->
                if (item.isChoosed) {
                    buffer.append(item.cardId)
                    if (index != cartItems.lastIndex) {
                        buffer.append(",")
                    }

                    val settleItem = SettleItem()
                    settleItem.goodId = item.gid
                    settleItem.attribute = item.attribute
                    settleItem.goodPic = item.img
                    settleItem.name = item.title
                    settleItem.num = item.num
                    settleItem.price = item.price
                    settleItems.add(settleItem)
                }
            }


            // When nothing is chosen, navigation still happens, with Gson giving "[]" and cartIds
            // empty.
            val json = mGson.toJson(settleItems)
            // The settleScene "cartGoodsPay" matches the value onPaySuccess checks, so a completed
            // payment started here reloads the cart.
            ARouter.getInstance().build("/app/settle")
                    .withString("goodJson", json)
                    .withString("settleScene", "cartGoodsPay")
                    .withString("cartIds", buffer.toString())
                    .navigation()

        }
    }

    // These fields are field-injected after construction; reading any of the lateinit fields
    // earlier throws.
    @Inject
    lateinit var mAdapter: CartAdapter

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mGson: Gson

    @Subscriber(tag = "refreshCart")
    fun updateCartItems(tag: String) {
        getCartItems()
    }

    @Subscriber(tag = "paySuccess")
    fun onPaySuccess(settleScene: String) {
        // Only checkouts started from the cart reload it; the "goodsPay" scene used by
        // DetailPresenter is ignored.
        if (settleScene == "cartGoodsPay") {
            getCartItems()
        }
    }


}
