/*
 * Fetches pages of ShzGoodInfo items either by a cid or by a keyword, both paged by a pageIndex
 * String, for a View that adds nothing to ListOwner.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.entity.shz.ShzGoodInfo
import com.shop.caiyicai.entity.shz.ShzPageResult
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

interface TbCouponContract {
    interface Model : IModel {
        //获取商品列表
        fun getShzItems(cid: String, pageIndex: String): Observable<ShzPageResult<ShzGoodInfo>>
        //搜索
        fun getShzItemsByKeyword(keyword: String, pageIndex: String): Observable<ShzPageResult<ShzGoodInfo>>
    }

    interface View : ListOwner {

    }
}
