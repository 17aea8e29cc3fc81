/*
 * Queries goods through ThirdService instead of ApiService, either by keyword or by cid, one page
 * at a time. Both methods return a ShzPageResult of ShzGoodInfo.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.app.config.http.ThirdService
import com.shop.caiyicai.entity.shz.ShzGoodInfo
import com.shop.caiyicai.entity.shz.ShzPageResult
import com.shop.caiyicai.mvp.contract.TbCouponContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TbCouponModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TbCouponContract.Model {
    private val thirdService: ThirdService = repositoryManager.obtainRetrofitService(ThirdService::class.java)
    override fun getShzItemsByKeyword(keyword: String, pageIndex: String): Observable<ShzPageResult<ShzGoodInfo>> {
        // The order is reversed here: ThirdService.getShzItemsByKeyword receives pageIndex first
        // and keyword second. getShzItems below keeps cid before pageIndex.
        return thirdService.getShzItemsByKeyword(pageIndex, keyword)
    }

    override fun getShzItems(cid: String, pageIndex: String): Observable<ShzPageResult<ShzGoodInfo>> {
        return thirdService.getShzItems(cid, pageIndex)
    }

}
