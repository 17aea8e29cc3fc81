/*
 * Model for a friend list fragment that pages through first and second friend lists. Each method
 * forwards a parameter map to its own Retrofit endpoint.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Friend
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.mvp.contract.FriendContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class FriendModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), FriendContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    /**
     * Returns MyPageResult rather than the PageResult type that the goods models use.
     */
    override fun getFirstFriend(params: Map<String, String>): Observable<MyPageResult<Friend>> {
        return api.getFirstFriend(params)
    }

    /**
     * Calls api.getgetSecondFriend, and has the same map-in, page-out shape as getFirstFriend.
     */
    override fun getSecondFriend(params: Map<String, String>): Observable<MyPageResult<Friend>> {
        return api.getgetSecondFriend(params)
    }
}
