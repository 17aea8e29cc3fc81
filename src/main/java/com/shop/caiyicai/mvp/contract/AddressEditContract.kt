/*
 * Pairs a Model that adds or edits an address from a String-to-String parameter map, each
 * answering with a Boolean result, with a View that is told when the save succeeded.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.framework.ui.ICommit
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

interface AddressEditContract {
    interface Model : IModel {

        //添加地址
        fun addAddress(
                params: Map<String, String>
        ): Observable<HttpResult<Boolean>>

        //编辑地址
        fun editAddress(
                params: Map<String, String>
        ): Observable<HttpResult<Boolean>>
    }

    interface View : IView, ICommit<ActivityEvent> {

        fun notifySuccess()

    }
}
