/*
 * Loads a user's info by uid for the personal page, whose View also takes a list of TabEntity
 * items and a list of tab entries for a tab layout.
 */
package com.shop.caiyicai.mvp.contract

import android.content.Context

import com.flyco.tablayout.listener.CustomTabEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.TabEntity
import com.shop.caiyicai.entity.UserInfo

import io.reactivex.Observable

import java.util.ArrayList

interface PersonContract {
    interface Model : IModel {
        fun getUserInfo(uid: String): Observable<HttpResult<UserInfo>>
    }

    interface View : IView {

        fun getContext(): Context?
        fun setupUserInfo(userInfo: UserInfo)
        fun setupItems(items: List<TabEntity>)
        /**
         * Needs an ArrayList specifically, not any List.
         */
        fun setupTabs(tabs: ArrayList<CustomTabEntity>)
    }
}
