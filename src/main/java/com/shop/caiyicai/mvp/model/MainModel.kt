/*
 * Fetches the profile for a uid by passing it straight to ApiService.getUserInfo. The service
 * proxy is obtained once at construction, and the model keeps no other state.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.mvp.contract.MainContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MainContract.Model {
    private val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)
    override fun getUserInfo(uid: String): Observable<HttpResult<UserInfo>> {
        return api.getUserInfo(uid)
    }
}
