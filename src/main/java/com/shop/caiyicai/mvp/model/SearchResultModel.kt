/*
 * Runs a goods query by passing the caller's parameter map to ApiService.getGoods and returning a
 * PageResult of Good. No search terms or page values are added or checked here. The proxy is
 * obtained once at construction.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.mvp.contract.SearchResultContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SearchResultModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SearchResultContract.Model {

    private val api: ApiService = repositoryManager.obtainRetrofitService(ApiService::class.java)
    override fun getGoods(params: Map<String, String>): Observable<PageResult<Good>> {
        return api.getGoods(params)
    }
}
