/*
 * Pages through goods for a fragment by handing one kept parameter map to BasePagePresenter's
 * getPageData. The providePageObservable override fixes the goods type for each request.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.framework.ui.ListOwner
import com.shop.caiyicai.mvp.contract.DiamondContract
import com.shop.caiyicai.mvp.presenter.base.BasePagePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class DiamondPresenter @Inject
constructor(model: DiamondContract.Model
            , rootView: DiamondContract.View,
            errorHandler: RxErrorHandler
)
    : BasePagePresenter<DiamondContract.Model, DiamondContract.View, Good>(model, rootView, errorHandler) {
    override fun providePageObservable(params: MutableMap<String, String>): Observable<PageResult<Good>> {
        // Writes into the given map in place, so any goodsType already there is replaced with "2".
        params["goodsType"] = "2"
        return mModel.getDialmonds(params)
    }

    // Starts empty and is kept across calls, so each getData call passes the same map instance.
    private var mParams: MutableMap<String, String> = mutableMapOf()


    fun getData() {
        getPageData(mParams)
    }

}
