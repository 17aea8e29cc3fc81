/*
 * Model for the address list screen, exposing four Retrofit endpoints keyed by user id, and some
 * by address id as well. Each method returns the endpoint's Observable unchanged, and no state is
 * kept between calls.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.mvp.contract.AddressContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AddressModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AddressContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    override fun getAddress(uid: String): Observable<ListResult<Address>> {
        return api.getAddress(uid)
    }

    /**
     * The reply is a whole address list rather than a flag, so the caller receives the addresses
     * as they stand after the default changes.
     */
    override fun setDefaultAddress(uid: String, addressId: String): Observable<ListResult<Address>> {
        return api.setDefaultAddress(uid, addressId)
    }

    /**
     * Returns a single Address wrapped in HttpResult, unlike the list returned by getAddress.
     */
    override fun getDefaultAddress(uid: String): Observable<HttpResult<Address>> {
        return api.getDefaultAddress(uid)
    }

    /**
     * Both the user id and the address id are sent, and the reply carries a String rather than an
     * updated list.
     */
    override fun delAddress(uid: String, addressId: String): Observable<HttpResult<String>> {
        return api.delAddress(uid, addressId)
    }
}
