/*
 * Supplies pages of friends for a paged list, querying either first-level or second-level friends
 * according to the view's friend type. Every request carries the logged-in user's id.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.Friend
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.mvp.contract.FriendContract
import com.shop.caiyicai.mvp.presenter.base.MyPagePresenter
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class FriendPresenter @Inject constructor(model: FriendContract.Model, rootView: FriendContract.View,errorHandler: RxErrorHandler):MyPagePresenter<FriendContract.Model,FriendContract.View,Friend>(model, rootView, errorHandler) {

    private val uid:String

    init {
        // The id is read once at construction, so a login must already be cached in UserManager
        // when this presenter is created.
        uid=UserManager.loginInfo?.id!!
    }


    override fun providePageObservable(params: MutableMap<String, String>): Observable<MyPageResult<Friend>> {
        params.put("uid",uid)
        // Friend type 0 selects getFirstFriend. Any other value selects getSecondFriend.
        return if(mRootView.getFriendType()==0) mModel.getFirstFriend(params) else mModel.getSecondFriend(params)
    }
}
