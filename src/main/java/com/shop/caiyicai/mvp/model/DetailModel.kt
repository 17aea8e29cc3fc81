/*
 * Model for the goods detail screen, which loads a good by id and adds it to the cart, each
 * through one Retrofit call.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.GoodDetail
import com.shop.caiyicai.mvp.contract.DetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class DetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    DetailContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    /**
     * The detail is wrapped in HttpResult and keyed by the good's id alone.
     */
    override fun getGoodDetail(goodId: String): Observable<HttpResult<GoodDetail>> {

        return api.getGoodDetail(goodId)
    }

    /**
     * Calls the same endpoint as BaseOrderModel.addToCart.
     */
    override fun addToCart(params: Map<String, String>): Observable<HttpResult<Boolean>> {
        return api.addToCart(params)
    }
}
