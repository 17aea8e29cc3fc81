/*
 * Pages brand goods through BasePagePresenter and fetches the goods categories before the first
 * page. The first setupObservable call chains the category request into the goods request, so both
 * results reach one page subscriber. After a successful page, that subscriber gives the view the
 * category list with an "all goods" entry in front. Once categories are stored, later calls fall
 * through to the base class's paging.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.entity.GoodType
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.BrandContract
import com.shop.caiyicai.mvp.presenter.base.BasePagePresenter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.ArrayList
import javax.inject.Inject

/**
 * 品牌商品分页列表, 首次加载时先获取商品分类
 */
@ActivityScope
class BrandPresenter
/**
 * 通过此方法可以使 Model 和 View 的实例都保持到了 Presenter 中
 *
 * @param model model层提供的方法
 * @param rootView v层提供的方法
 */
@Inject
constructor(
        model: BrandContract.Model,
        rootView: BrandContract.View,
        errorHandler: RxErrorHandler) :
        BasePagePresenter<BrandContract.Model, BrandContract.View, Good>(model, rootView, errorHandler) {

    // Stays null until a category response succeeds with non-null data; while it is null, every
    // setupObservable call repeats the category request.
    private var mGoodTypes: List<GoodType>? = null

    override fun providePageObservable(params: MutableMap<String, String>): Observable<PageResult<Good>> {
        return mModel.getGoods(params)
    }

    override fun setupObservable(pageObservable: Observable<PageResult<Good>>) {
        if (mGoodTypes == null) {
            mModel.getGoodTypes().flatMap(object : Function<ListResult<GoodType>, ObservableSource<PageResult<Good>>> {
                override fun apply(listResult: ListResult<GoodType>): ObservableSource<PageResult<Good>> {
                    if (listResult.isSuccess) {
                        val goodTypes = listResult.data
                        if (goodTypes != null) {
                            mGoodTypes = goodTypes
                        }
                        // Categories succeeded, so the chain continues with the goods page
                        // request.
                        return pageObservable
                    }
                    // A failed category request becomes a failed page result that carries its
                    // message, so the page subscriber reports the error and no goods are
                    // requested.
                    val errorResult = PageResult<Good>()
                    errorResult.isSuccess = listResult.isSuccess
                    errorResult.msg = listResult.msg
                    return Observable.just(errorResult)
                }
            }).compose(RxUtils.applySchedulers(mRootView)).subscribe(object : PageHandleSubscriber<Good>(mErrorHandler, mRootView) {
                override fun onSuccess(data: List<Good>?) {
                    super.onSuccess(data)
                    if (mGoodTypes != null) {
                        // Copied so that inserting the extra entry leaves mGoodTypes unchanged.
                        val goodTypes = ArrayList<GoodType>()
                        for (goodType in mGoodTypes!!) {
                            goodTypes.add(goodType)
                        }
                        val goodType = GoodType()
                        // Id -1 marks the added entry for all goods, which is placed first in the
                        // list.
                        goodType.id = -1
                        goodType.name = "全部商品"
                        goodTypes.add(0, goodType)
                        mRootView.setupCategoryView(goodTypes)
                    }
                }
            })
        } else {
            super.setupObservable(pageObservable)
        }
    }
}
