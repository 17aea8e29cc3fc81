/*
 * Model for the brand screen, loading paged goods, goods types and diamonds through Retrofit. It
 * implements both the brand and the diamond contracts, so one instance can serve either presenter.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.entity.GoodType
import com.shop.caiyicai.mvp.contract.BrandContract
import com.shop.caiyicai.mvp.contract.DiamondContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Implementing DiamondContract.Model as well lets this class be bound where a diamond model is
 * expected.
 */
@ActivityScope
class BrandModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    BrandContract.Model, DiamondContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)


    override fun getGoods(params: Map<String, String>): Observable<PageResult<Good>> {

        return api.getGoods(params)
    }

    /**
     * Takes no parameters, and returns the full list of types rather than a page.
     */
    override fun getGoodTypes(): Observable<ListResult<GoodType>> {
        return api.getGoodTypes()
    }

    /**
     * Calls the diamonds endpoint and returns the same paged Good shape as getGoods.
     */
    override fun getDialmonds(params: Map<String, String>): Observable<PageResult<Good>> {

        return api.getDiamonds(params)
    }
}
