/*
 * Model for the home fragment. Goods and banners come from Retrofit calls, while the grid entries
 * are built locally from drawable resources and labels, with no network call.
 */
package com.shop.caiyicai.mvp.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Banner
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.entity.HomeItem
import com.shop.caiyicai.mvp.contract.HomeContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    HomeContract.Model {

    private val api = repositoryManager.obtainRetrofitService(ApiService::class.java)

    /**
     * Uses the same general goods endpoint as DiamondModel, so what comes back depends only on the
     * map passed in.
     */
    override fun getHomeGoods(params: Map<String, String>): Observable<PageResult<Good>> {
        return api.getGoods(params)
    }

    /**
     * Takes no parameters and returns the whole banner list.
     */
    override fun getHomeBanners(): Observable<ListResult<Banner>> {
        return api.getHomeBanners()
    }

    /**
     * Builds a new list on each call, with four fixed entries in a set order. Each entry pairs a
     * drawable resource id with a label.
     */
    override fun getHomeItems(): List<HomeItem> {
        return listOf<HomeItem>(
            HomeItem(R.drawable.ic_home_grid_sale, "活动区"),
            HomeItem(R.drawable.ic_home_grid_diamond, "预售区"),
            HomeItem(R.drawable.ic_home_grid_brand, "品牌区"),
            HomeItem(R.drawable.ic_home_grid_taobao, "淘宝优惠券")
        )
    }
}
