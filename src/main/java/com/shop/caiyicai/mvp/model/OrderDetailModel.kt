/*
 * Fetches one order's detail by passing the order id to getOrderDetail on the api member inherited
 * from BaseOrderModel. This class declares no fields of its own.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.mvp.contract.OrderDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class OrderDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseOrderModel(repositoryManager), OrderDetailContract.Model {


    override fun getOrdetailInfo(orderId: String): Observable<HttpResult<OrderDetail>> {
        return api.getOrderDetail( orderId)
    }
}
