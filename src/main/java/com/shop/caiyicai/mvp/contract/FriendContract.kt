/*
 * Offers two friend queries, getFirstFriend and getSecondFriend, with the same parameter map and
 * MyPageResult type, while the View exposes an Int friend type next to its list.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.entity.Friend
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

interface FriendContract {
    interface Model : IModel {
        fun getFirstFriend(params: Map<String, String>): Observable<MyPageResult<Friend>>
        fun getSecondFriend(params: Map<String, String>): Observable<MyPageResult<Friend>>
    }

    interface View : ListOwner {
        fun getFriendType(): Int
    }
}
