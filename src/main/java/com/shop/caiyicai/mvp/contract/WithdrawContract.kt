/*
 * Supports withdrawing money: the Model loads a user's fund info and card info and submits a
 * withdrawal of an amount given as a String, and the View shows the available money and one card.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.entity.CardInfo
import com.shop.caiyicai.entity.FundInfo
import com.shop.caiyicai.entity.Withdraw
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.LoadOwner
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

/**
 * 提现
 */
interface WithdrawContract {
    interface Model : IModel {
        fun getFundInfo(uid: String): Observable<HttpResult<FundInfo>>
        /**
         * Yields a list wrapper, while setupCardInfo takes a single CardInfo.
         */
        fun getCardInfo(uid: String): Observable<ListResult<CardInfo>>
        fun withdraw(uid:String,money:String): Observable<HttpResult<Withdraw>>
    }

    interface View : ICommit<ActivityEvent>, LoadOwner {

        fun showAvailableMoney(availableMoney: String)
        fun setupCardInfo(cardInfo: CardInfo)

    }
}
