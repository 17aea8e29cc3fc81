/*
 * Model for the address edit screen, where both methods pass the caller's parameter map unchanged
 * to the matching Retrofit endpoint and return its Observable.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.mvp.contract.AddressEditContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddressEditModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AddressEditContract.Model {

    /**
     * Obtained once at construction, so adding and editing share one ApiService instance.
     */
    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    /**
     * Map keys and values go to the endpoint as given, with no check here; the Boolean in the
     * result comes from the server.
     */
    override fun addAddress(params: Map<String, String>): Observable<HttpResult<Boolean>> {
        return api.addAddress(params)
    }

    override fun editAddress(params: Map<String, String>): Observable<HttpResult<Boolean>> {
        return api.editAddress(params)
    }
}
