/*
 * Fetches a paged list of goods through getDialmonds from a parameter map, for a View that adds
 * nothing to ListOwner.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

interface DiamondContract {
    interface Model : IModel {
        //获取商品列表
        fun getDialmonds(params: Map<String, String>): Observable<PageResult<Good>>
    }

    interface View : ListOwner {

    }
}
