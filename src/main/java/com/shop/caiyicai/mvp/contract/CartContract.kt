/*
 * Drives the shopping cart: the Model lists a user's cart items, changes one item's quantity and
 * deletes items, each as an RxJava Observable, while the View updates the total price and checked
 * state.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.entity.CartItem
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.ListOwner
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.Observable

interface CartContract {
    interface Model : IModel {
        //获取购物车列表
        fun getCartItems(uid: String): Observable<ListResult<CartItem>>

        //更新购物车
        fun modifyNumByCart(cartId: String, num: String): Observable<HttpResult<Boolean>>

        //删除购物车
        fun delCartItems(cartIds: String): Observable<HttpResult<Boolean>>
    }

    /**
     * Parameterized with RxLifecycle's FragmentEvent rather than ActivityEvent.
     */
    interface View : ICommit<FragmentEvent>, ListOwner {
        fun showTotalPrice()
        fun doChecked(isChecked: Boolean)
        fun resetStates()

    }
}
