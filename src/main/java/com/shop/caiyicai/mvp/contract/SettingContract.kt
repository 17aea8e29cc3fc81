/*
 * Handles profile settings: the Model reads the current user's info, saves changed fields from a
 * map and uploads an avatar from a path, and the View shows the user info.
 */
package com.shop.caiyicai.mvp.contract

import android.content.Context

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.Avatar
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.framework.ui.ICommit
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

import java.util.HashMap

interface SettingContract {
    interface Model : IModel {
        /**
         * Takes no uid, unlike the getUserInfo methods in MainContract and PersonContract.
         */
        fun getUserInfo(): Observable<HttpResult<UserInfo>>
        fun modifyUserInfo(params: HashMap<String, String>): Observable<HttpResult<String>>
        fun uploadAvatar(path: String): Observable<HttpResult<Avatar>>
    }

    interface View : IView, ICommit<ActivityEvent> {

        /**
         * Declared as a val; on the JVM it becomes getContext(), matching the function form in
         * other Views.
         */
        val context: Context
        fun setupUserInfo(userInfo: UserInfo)
    }
}
