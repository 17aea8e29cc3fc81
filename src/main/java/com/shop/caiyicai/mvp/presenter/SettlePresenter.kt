/*
 * Drives a checkout screen: it builds a SettleInfo from a JSON goods list, the user's default
 * address and a freight quote, then pays for it by Alipay or by balance. getSettleInfo runs three
 * steps in one Rx chain, and each step fills the shared settleInfo before the view receives it.
 * startPay picks a channel from settleInfo.payType. For balance it only shows a dialog, and
 * checkPayPassword calls balancePay only after the password check succeeds. Every payment request
 * builds its form fields in generateParams, chosen by settleScene.
 */
package com.shop.caiyicai.mvp.presenter

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.pay.Trade
import com.shop.caiyicai.app.pay.alipay.AliPayTool
import com.shop.caiyicai.app.pay.alipay.AlipayResp
import com.shop.caiyicai.app.pay.alipay.MyAliPayListener
import com.shop.caiyicai.app.pay.wx.WxpayResp
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.entity.BalanceResult
import com.shop.caiyicai.entity.SettleInfo
import com.shop.caiyicai.entity.SettleItem
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.SettleContract
import com.shop.caiyicai.mvp.ui.activity.PayResultActivity
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SettlePresenter @Inject
constructor(model: SettleContract.Model, rootView: SettleContract.View) :
    BasePresenter<SettleContract.Model, SettleContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mGson: Gson

    // Read once when the presenter is built; if no login info exists then, it stays null and every
    // uid!! below throws.
    private val uid = UserManager.loginInfo?.id

    // Shared by the load chain and the payment methods; this class never sets settleScene,
    // payType, addressId, cartIds, itemId or memo, though the payment methods read them.
    val settleInfo = SettleInfo()

    fun getSettleInfo(goodJson: String) {
        Observable.just(goodJson)
            //parse goods
            .flatMap {
                // The anonymous TypeToken subclass keeps the List<SettleItem> element type at
                // runtime, so Gson builds SettleItem objects instead of generic maps.
                val item = mGson.fromJson<List<SettleItem>>(it, object : TypeToken<List<SettleItem>>() {

                }.type);
                settleInfo.goods = item
                mModel.getDefaultAddress(uid!!)
            }
            //address and freight
            .flatMap { t: HttpResult<Address> ->
                if (t.isSuccess) {
                    // A failed or empty address response does not stop the chain; the address is
                    // simply left unset.
                    t.data?.let {
                        settleInfo.address = it
                    }
                }
                val goods = settleInfo.goods
                // Joins ids and counts in matching order, e.g. ids 5 and 9, nums 2 and 1, prices
                // 10.0 and 3.5 give gids "5,9", goodNums "2,1", goodNum 3, goodPrice 23.5.
                goods?.run {
                    val gids = StringBuilder()
                    val goodNums = StringBuilder()
                    var total = 0
                    var totalPrice = 0.0
                    for ((index, item) in goods.withIndex()) {
                        gids.append(item.goodId)
                        goodNums.append(item.num)
                        total += item.num
                        totalPrice += item.num * item.price
                        // The comma goes only between items, so neither string ends with a
                        // separator.
                        if (index != lastIndex) {
                            gids.append(",")
                            goodNums.append(",")
                        }
                    }
                    settleInfo.goodNum = total
                    settleInfo.goodPrice = totalPrice
                    return@flatMap mModel.getFreightByGids(gids.toString(), goodNums.toString())
                }
            }.compose(RxUtils.applySchedulers(mRootView))
            .subscribe(object : BaseHandleSubscriber<HttpResult<Double>>(mErrorHandler, mRootView) {
                override fun onSuccess(result: HttpResult<Double>) {
                    // The view is handed settleInfo only after freight is stored, so goods,
                    // totals, address and freight from this chain are all in place.
                    settleInfo.freight = result.data!!
                    mRootView.setupSettleInfo(settleInfo)
                }
            })
    }

    fun startPay() {
        // The scene is recorded before any channel runs, and a null settleScene throws here.
        PayResultActivity.markSettleScene(settleInfo.settleScene!!)
        // A null payType does nothing; WECHAT only shows a "channel not yet open" message and
        // never reaches wxPay.
        settleInfo.payType?.let {
            when (it) {
                Trade.ALIPAY -> aliPay(settleInfo)
                Trade.WECHAT -> mRootView.showMessage("该支付渠道暂时未开通")
                Trade.BALANCE -> {
                    mRootView.showPayDialog()
                }
            }
        }
    }

    fun checkPayPassword(payPwd: String) {
        mModel.checkPayPassword(uid!!, payPwd).compose(RxUtils.applySchedulersByCommit(mRootView))
            .subscribe(object : ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                override fun onNext(t: HttpResult<String>) {
                    // Only a successful password check starts the balance payment; otherwise the
                    // server's msg is shown.
                    if (t.isSuccess) {
                        balancePay(settleInfo)
                    } else {
                        mRootView.showMessage(t.msg!!)
                    }
                }
            })
    }

    //余额支付
    fun balancePay(data: SettleInfo) {
        // With no settleScene no request is sent.
        data.settleScene?.let {
            val params = generateParams(it, data)
            mModel.balancePayForGood(it, params).compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<BalanceResult>>(mErrorHandler) {
                    override fun onNext(t: HttpResult<BalanceResult>) {
                        // On failure the server's msg is shown and the screen stays open.
                        if (t.isSuccess) {
                            // PAY_SUCCESS is passed to the result screen, and the settle
                            // screen closes so back does not return to a paid order.
                            ARouter.getInstance().build("/app/pay_result")
                                .withInt("payStatus", PayResultActivity.PAY_SUCCESS).navigation()
                            mRootView.killMyself()
                        }else{
                            mRootView.showMessage(t.msg!!)
                        }
                    }
                })
        }
    }

    fun wxPay(data: SettleInfo) {
        data.settleScene?.let {
            var params = generateParams(it, data)
            mModel.wxPayForGood(it, params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<WxpayResp>>(mErrorHandler) {
                    override fun onNext(t: HttpResult<WxpayResp>) {

                    }
                })
        }
    }

    // Asks the server for an Alipay order string for the current scene, then hands it to
    // AliPayTool; the result is reported through MyAliPayListener to the view.
    fun aliPay(data: SettleInfo) {
        data.settleScene?.let {
            var params = generateParams(it, data)
            mModel.aliPayForGood(it, params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<AlipayResp>>(mErrorHandler) {
                    override fun onNext(t: HttpResult<AlipayResp>) {
                        if (t.isSuccess) {
                            t.data?.run {
                                // A success response without data or orderInfo starts nothing and
                                // shows nothing.
                                orderInfo?.let {
                                    // The view's context is cast to Activity, so this throws if
                                    // the view is hosted by another kind of Context.
                                    AliPayTool(mRootView.getContext() as Activity).let {
                                        it.setOnAliPayListener(MyAliPayListener(mRootView))
                                        it.send(orderInfo!!)
                                    }
                                }
                            }
                        } else {
                            mRootView.showMessage(t.msg!!)
                        }
                    }
                })
        }
    }

    // Builds the form for a scene: "goodsPay" pays a single item, "cartGoodsPay" pays cart ids,
    // "waitPay" pays an existing item id without uid or address; any other scene, or goodsPay with
    // null goods, returns an empty map.
    private fun generateParams(settleScene: String, data: SettleInfo): HashMap<String, String> {
        val params = HashMap<String, String>()
        when (settleScene) {
            "goodsPay" -> {
                data.goods?.let {
                    // Only the first item is sent, so an empty goods list throws here and any
                    // further items are ignored.
                    val item = it[0]
                    params.put("uid", uid!!)
                    params.put("addressId", data.addressId!!)
                    params.put("payType", data.payType!!.value)
                    params.put("gid", item.goodId.toString())
                    // attribute is sent only when non-empty; a null memo is sent as an empty
                    // string.
                    if (!TextUtils.isEmpty(item.attribute)) {
                        params.put("attribute", item.attribute!!)
                    }
                    params.put("num", item.num.toString())
                    params.put("message", data.memo ?: "")
                    params.put("from", "APP")

                }
            }
            "cartGoodsPay" -> {
                params.put("uid", uid!!)
                params.put("addressId", data.addressId!!)
                params.put("payType", data.payType!!.value)
                params.put("cartIds", data.cartIds!!)
                params.put("message", data.memo?:"")
                // Points are always sent as unused for cart payments.
                params.put("isUsePoint", "false")
            }
            "waitPay" -> {
                params.put("itemId", data.itemId!!)
                params.put("payType", data.payType!!.value)
                params.put("from", "APP")
            }
        }
        return params
    }
}
