/*
 * Loads the home screen's goods list in pages. A load-more fetches only the next page through the
 * base class. Any other load type chains three requests: banners, then a four-item list of
 * goodsType "1" goods, then the page itself. When the page arrives, the view receives the page,
 * the banners, the local home items and the rate items together. The two fields below carry
 * results from the earlier requests to the final subscriber.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.Banner
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.framework.mvp.PageHandleSubscriber
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.HomeContract
import com.shop.caiyicai.mvp.presenter.base.BasePagePresenter
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View, errorHandler: RxErrorHandler) : BasePagePresenter<HomeContract.Model, HomeContract.View, Good>(model, rootView, errorHandler) {


    /**
     * Written in the first flatMap step and read in onSuccess. A failed banner request leaves the
     * previous value in place.
     */
    private var mBanners: List<Banner>? = null
    /**
     * Holds the pageData of the four-item goodsType "1" request and is shown as the rate items.
     */
    private var mRateItems: List<Good>? = null


    override fun providePageObservable(params: MutableMap<String, String>): Observable<PageResult<Good>> {
        // The main page always asks for goodsType "0", unlike the rate-item request below, which
        // asks for "1".
        params["goodsType"] = "0"
        return mModel.getHomeGoods(params)
    }

    override fun setupObservable(pageObservable: Observable<PageResult<Good>>) {
        when (mRootView.loadType) {
            LoadType.LOADMORE -> super.setupObservable(pageObservable)
            else -> {
                // banners first, then the rate items, then the page itself
                mModel.getHomeBanners()
                        .flatMap {
                            // On failure a PageResult with the banner result's flag and message is
                            // emitted instead. The second step then takes its else branch, so the
                            // page request never runs and the subscriber receives the failure.
                            if (it.isSuccess) {
                                mBanners = it.data
                                val map = HashMap<String, String>()
                                map["goodsType"] = "1"
                                map["pageNo"] = "1"
                                map["pageSize"] = "4"
                                return@flatMap mModel.getHomeGoods(map)
                            } else {
                                PageResult<Good>().run {
                                    isSuccess = it.isSuccess
                                    msg = it.msg
                                    return@flatMap Observable.just(this)
                                }
                            }
                        }.flatMap {
                            // Only when the rate items succeed does the chain switch to the page
                            // observable passed in. So the page loads after both earlier requests.
                            return@flatMap if (it.isSuccess) {
                                it.data?.let { page ->
                                    mRateItems = page.pageData
                                    return@flatMap pageObservable
                                }
                            } else {
                                PageResult<Good>().run {
                                    isSuccess = it.isSuccess
                                    msg = it.msg
                                    return@flatMap Observable.just(this)
                                }

                            }
                        }.compose(RxUtils.applySchedulers(mRootView))
                        .subscribe(object : PageHandleSubscriber<Good>(mErrorHandler, mRootView) {
                            // The base class handles the page data first, and the extra home
                            // sections are pushed only after it.
                            override fun onSuccess(data: MutableList<Good>?) {
                                super.onSuccess(data)
                                mBanners?.let { mRootView.setupBanners(it) }
                                // Home items come straight from the model with no request, so they
                                // are refreshed on every non-load-more load.
                                val homeItems = mModel.getHomeItems()
                                mRootView.setupItems(homeItems)
                                mRateItems?.let { mRootView.setupRateItems(it) }
                            }
                        })
            }
        }
    }
}
