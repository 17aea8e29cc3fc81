/*
 * Fragment-scoped model for the diamond list, which returns paged goods from one Retrofit call.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.mvp.contract.DiamondContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class DiamondModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), DiamondContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    /**
     * Calls the general getGoods endpoint with the given map, while BrandModel's method of the
     * same name calls getDiamonds.
     */
    override fun getDialmonds(params: Map<String, String>): Observable<PageResult<Good>> {
        return api.getGoods(params)
    }
}
