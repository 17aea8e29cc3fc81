/*
 * Loads one good's detail by its id for the View to display, and adds a good to the cart from a
 * parameter map, reporting a Boolean result.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.GoodDetail
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.LoadOwner
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

interface DetailContract {
    interface Model : IModel {
        //获取商品详情
        fun getGoodDetail(goodId: String): Observable<HttpResult<GoodDetail>>
        /**
         * Takes a map, so every cart field is passed as a String.
         */
        fun addToCart(params: Map<String, String>): Observable<HttpResult<Boolean>>
    }

    interface View : LoadOwner, ICommit<ActivityEvent> {
        fun setupGoodDetail(goodDetail: GoodDetail)
    }
}
