/*
 * Model for a fragment that loads attribute information, passing a parameter map straight to one
 * Retrofit endpoint.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.AttributeInfo
import com.shop.caiyicai.mvp.contract.AttributeContract
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Scoped to the fragment, so one instance, and its ApiService, lasts for that fragment's
 * component.
 */
@FragmentScope
class AttributeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AttributeContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    /**
     * The map is sent unchanged, and the result is the endpoint's Observable.
     */
    override fun getAttributeInfo(params: Map<String, String>): Observable<HttpResult<AttributeInfo>> {
        return api.getAttributeInfo(params)
    }
}
