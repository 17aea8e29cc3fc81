/*
 * Supplies each page of the goods search by fixing the goods type in the request params and asking
 * the model for that page.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.mvp.contract.SearchResultContract
import com.shop.caiyicai.mvp.presenter.base.BasePagePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class SearchResultPresenter @Inject constructor(model: SearchResultContract.Model,
                                                rootView: SearchResultContract.View,
                                                errorHandler: RxErrorHandler) : BasePagePresenter<SearchResultContract.Model, SearchResultContract.View, Good>(model, rootView, errorHandler) {

    override fun providePageObservable(params: MutableMap<String, String>): Observable<PageResult<Good>> {
        // Set on every page request, replacing any goodsType the caller already put in the map.
        params["goodsType"] = "0"
        return mModel.getGoods(params)
    }
}
