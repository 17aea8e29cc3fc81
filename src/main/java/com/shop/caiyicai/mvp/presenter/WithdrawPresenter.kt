/*
 * Drives the withdrawal screen. It loads the user's fund balance and then their bank card, submits
 * withdrawal amounts, and checks an amount against the balance it has cached. mFundInfo is the
 * shared state: getFundInfo fills it, withdraw updates it after a successful request, and
 * enableMoney reads it. The user id is read from the login info once, when the presenter is
 * created.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.CardInfo
import com.shop.caiyicai.entity.FundInfo
import com.shop.caiyicai.entity.Withdraw
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.WithdrawContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WithdrawPresenter @Inject constructor(model: WithdrawContract.Model, rootView: WithdrawContract.View)
    : BasePresenter<WithdrawContract.Model, WithdrawContract.View>(model, rootView) {

    @Inject lateinit var mErrorHandler: RxErrorHandler

    /**
     * Stays null until getFundInfo gets a successful fund response, so enableMoney returns false
     * before then.
     */
    private var mFundInfo: FundInfo? = null

    private val uid:String

    /**
     * The !! throws if there is no login info or no id, so this presenter can only be built for a
     * logged-in user.
     */
    init {
        val loginInfo = UserManager.loginInfo
        uid = loginInfo?.id!!
    }


    fun getFundInfo(){
        // Card info is only requested once the fund info has loaded successfully
        val observable = mModel.getFundInfo(uid)
                .flatMap({
                    // On fund failure, the card request is skipped. The failure flag and message
                    // are wrapped in an empty ListResult so the subscriber still receives one
                    // type.
                    if (it.isSuccess) {
                        mFundInfo = it.data
                        mModel.getCardInfo(uid)
                    } else {
                        val result = ListResult<CardInfo>()
                        result.setSuccess(it.isSuccess)
                        result.setMsg(it.msg)
                        Observable.just(result)
                    }
                })
                .compose(RxUtils.applySchedulers(mRootView))
        observable.subscribe(object :BaseHandleSubscriber<ListResult<CardInfo>>(mErrorHandler, mRootView){
                    override fun onSuccess(t: ListResult<CardInfo>?) {
                        t?.let {
                            it.data?.let {
                                if (!it.isEmpty()) {
                                    // Only the first card in the list is shown.
                                    mRootView.setupCardInfo(it[0])
                                }
                            }
                        }
                        // The balance is shown even when no card came back.
                        mRootView.showAvailableMoney(mFundInfo?.availableMoney.toString())
                    }
                })
    }

    fun withdraw(money:String){
        val observable = mModel.withdraw(uid, money)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<HttpResult<Withdraw>>(mErrorHandler){
            override fun onNext(result: HttpResult<Withdraw>) {
                // Updating the cache as well as the view keeps later enableMoney checks in line
                // with the new balance.
                if (result.isSuccess){
                    result.data?.let {
                        mFundInfo?.availableMoney = it.availableMoney
                        mRootView.showAvailableMoney(it.availableMoney.toString())
                    }
                }
                // The server message is shown whether the withdrawal succeeded or not.
                mRootView.showMessage(result.msg!!)
            }
        })
    }

    /**
     * Returns true only if a balance is cached and it covers the amount. For example, balance
     * 100.0 allows 100.0 but rejects 100.5.
     */
    fun enableMoney(inputMoney:Double):Boolean{
        return mFundInfo?.let {
            it.availableMoney >= inputMoney
        }?: false
    }

}
