/*
 * Model for the cart fragment, covering listing a user's cart items, changing an item's quantity
 * and deleting items. Each method is a single Retrofit call whose Observable is returned as is.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.CartItem
import com.shop.caiyicai.mvp.contract.CartContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class CartModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    CartContract.Model {

    /**
     * Not private, so code holding this model can reach the ApiService directly.
     */
    val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    override fun getCartItems(uid: String): Observable<ListResult<CartItem>> {

        return api.getCartItems(uid)
    }

    /**
     * The quantity is passed as a String and forwarded without parsing or range checks.
     */
    override fun modifyNumByCart(cartId: String, num: String): Observable<HttpResult<Boolean>> {

        return api.modifyNumByCart(cartId, num)
    }

    /**
     * All ids to delete travel in one String argument, so the deletion is a single request.
     */
    override fun delCartItems(cartIds: String): Observable<HttpResult<Boolean>> {
        return api.delCarItems(cartIds)
    }
}
