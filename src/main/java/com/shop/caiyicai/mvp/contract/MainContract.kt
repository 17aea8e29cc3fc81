/*
 * Fetches a user's info by uid as an Observable, for a View that adds nothing to IView.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.UserInfo

import io.reactivex.Observable

/**
 * Main逻辑
 */
interface MainContract {
    interface Model : IModel {
        fun getUserInfo(uid: String): Observable<HttpResult<UserInfo>>
    }

    interface View : IView {

    }
}
