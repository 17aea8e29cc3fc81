/*
 * Backs the goods-detail screen: it loads one good and keeps it for getData, adds a chosen
 * attribute and quantity to the cart, or goes straight to checkout with that single item. A
 * successful add posts to the "refreshCart" tag that CartPresenter listens on. Checkout uses the
 * "goodsPay" scene, which CartPresenter's paySuccess handler ignores.
 */
package com.shop.caiyicai.mvp.presenter

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.AttributeOutput
import com.shop.caiyicai.entity.GoodDetail
import com.shop.caiyicai.entity.SettleItem
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.DetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class DetailPresenter @Inject
constructor(model: DetailContract.Model, rootView: DetailContract.View)
    : BasePresenter<DetailContract.Model, DetailContract.View>(model, rootView) {
    fun getGoodDetail(goodId: String) {
        val observable = mModel.getGoodDetail(goodId)
                .compose(RxUtils.applySchedulers(mRootView))

        observable.subscribe(object : BaseHandleSubscriber<HttpResult<GoodDetail>>(mErrorHandler, mRootView) {
            override fun onSuccess(result: HttpResult<GoodDetail>?) {
                // A null result or null data leaves the view and mGoodDetail unchanged. Otherwise
                // gid is overwritten from the requested id, and toInt throws for a non-numeric
                // goodId.
                result?.data?.apply {
                    mRootView.setupGoodDetail(this)
                    mGoodDetail = this
                    gid = goodId.toInt()
                }
            }

        })
    }

    private var mGoodDetail: GoodDetail? = null

    // Returns null until a detail load succeeds.
    fun getData(): GoodDetail? {
        return mGoodDetail
    }

    fun addToCart(data: AttributeOutput) {
        val params = HashMap<String, String>().apply {
            // Requires a logged-in user. attribute is sent only when non-empty, so a good without
            // options is added with uid, gid and num only.
            put("uid", UserManager.getLoginInfo()?.id!!)
            put("gid", data.goodId.toString())
            put("num", data.num.toString())
            if (!TextUtils.isEmpty(data.attribute)) {
                put("attribute", data.attribute!!)
            }
        }
        val observable = mModel.addToCart(params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<HttpResult<Boolean>>(mErrorHandler) {
            override fun onNext(result: HttpResult<Boolean>) {
                if (result.isSuccess) {
                    EventBus.getDefault().post("add_cart", "refreshCart")
                }
                // The server message is shown whether or not the add succeeded; a null msg makes
                // the !! throw.
                mRootView.showMessage(result.msg!!)
            }

        })
    }

    // Builds a one-element list so the settle screen receives the same JSON shape as a cart
    // checkout, but no cartIds are passed.
    fun settleGood(data: AttributeOutput) {
        val settleItems = ArrayList<SettleItem>()
        val settleItem = SettleItem()
        settleItem.goodId = data.goodId
        settleItem.name = data.name

        settleItem.price = data.price
        settleItem.num = data.num
        settleItem.goodPic = data.goodPic
        settleItem.attribute = data.attribute
        settleItems.add(settleItem)

        val json = mGson.toJson(settleItems)
        ARouter.getInstance().build("/app/settle")
                .withString("goodJson", json)
                .withString("settleScene", "goodsPay")
                .navigation()

    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mGson: Gson
}
