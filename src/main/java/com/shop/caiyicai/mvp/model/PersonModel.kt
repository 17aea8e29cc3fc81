/*
 * Fetches a user's profile for a fragment-scoped screen by passing the uid to
 * ApiService.getUserInfo, the same call MainModel makes. The proxy is obtained once at
 * construction and is exposed as a public field.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.mvp.contract.PersonContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class PersonModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonContract.Model {

    val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)



    override fun getUserInfo(uid: String): Observable<HttpResult<UserInfo>> {
        return api.getUserInfo(uid)
    }


}
