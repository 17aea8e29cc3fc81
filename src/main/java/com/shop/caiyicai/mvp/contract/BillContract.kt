/*
 * Fetches one BillPage from a parameter map, for a View that declares nothing beyond ListOwner.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.entity.BillPage
import com.shop.caiyicai.framework.ui.ListOwner

import io.reactivex.Observable

interface BillContract {
    interface Model : IModel {

        fun getBillInfo(params: Map<String, String>): Observable<HttpResult<BillPage>>
    }

    interface View : ListOwner {


    }
}
