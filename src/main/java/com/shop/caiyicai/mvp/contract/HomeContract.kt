/*
 * Feeds the home screen: banners and a paged goods list arrive as RxJava Observables, while the
 * main modules come back at once as a plain List, and the View has one setup method for each.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Banner
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.entity.HomeItem
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

interface HomeContract {
    interface Model : IModel {
        //获取轮播图
        fun getHomeBanners(): Observable<ListResult<Banner>>

        //获取主要模块
        fun getHomeItems(): List<HomeItem>

        //获取商品列表
        fun getHomeGoods(params: Map<String,String>): Observable<PageResult<Good>>
    }

    interface View : ListOwner {
        fun setupBanners(list: List<Banner>)
        fun setupItems(items: List<HomeItem>)
        fun setupRateItems(data: List<Good>)
    }
}
