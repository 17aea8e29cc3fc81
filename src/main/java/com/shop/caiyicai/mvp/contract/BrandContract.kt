/*
 * Backs a category-and-goods screen: the Model returns all good types with no arguments and a
 * paged goods list filtered by a parameter map, and the View builds its category view from the
 * type list.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.entity.GoodType
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

interface BrandContract {
    interface Model : IModel {
        //获取分类列表
        fun getGoodTypes(): Observable<ListResult<GoodType>>

        //获取商品列表
        fun getGoods(params: Map<String, String>): Observable<PageResult<Good>>
    }

    interface View : ListOwner {
        fun setupCategoryView(data: List<GoodType>)
    }
}
