/*
 * Covers sign-in and passwords: the Model sends an SMS code to a phone, logs in by password or by
 * code, registers from a parameter map and changes pay or login passwords, and the View is set up
 * by whether a recommend code is bound.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.LoginInfo
import com.shop.caiyicai.entity.SmsCode
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.LoadOwner
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

interface LoginContract {
    interface Model : IModel {
        fun sendMsg(phone: String): Observable<HttpResult<SmsCode>>
        fun loginByPassword(phone: String, password: String): Observable<HttpResult<LoginInfo>>
        fun loginByCode(phone: String, code: String): Observable<HttpResult<LoginInfo>>
        fun register(params: Map<String, String>): Observable<HttpResult<LoginInfo>>
        fun registerByPassword(params: Map<String, String>): Observable<HttpResult<LoginInfo>>
        fun modifyPayPassword(params: Map<String, String>): Observable<HttpResult<String>>
        fun modifyLoginPassword(params: Map<String, String>): Observable<HttpResult<String>>
        /**
         * Its Boolean is the same kind of flag that setupView takes.
         */
        fun isBindRecommendCode(phone: String): Observable<HttpResult<Boolean>>
    }

    interface View : ICommit<ActivityEvent>, LoadOwner {
        fun setupView(isBindRecommendCode: Boolean)
    }
}
