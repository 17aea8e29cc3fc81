/*
 * Loads order groups one page at a time by passing the caller's parameter map, unchanged, to
 * getOrders on the api inherited from BaseOrderModel. The caller decides which keys the map holds.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.shop.caiyicai.entity.OrderGroup
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.mvp.contract.OrderContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class OrderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseOrderModel(repositoryManager), OrderContract.Model {

    override fun getOrders(params: Map<String, String>): Observable<MyPageResult<OrderGroup>> {
        return api.getOrders(params)
    }




}
