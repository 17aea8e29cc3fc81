/*
 * Backs the address list: a Model that fetches, deletes and sets default addresses for a user id
 * as RxJava Observables, and a View that shows the list and can drop one row.
 */
package com.shop.caiyicai.mvp.contract

import com.jess.arms.mvp.IModel
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.framework.ui.ICommit
import com.shop.caiyicai.framework.ui.ListOwner
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable

interface AddressContract {
    interface Model : IModel {
        fun getAddress(uid: String): Observable<ListResult<Address>>
        fun delAddress(uid: String, addressId: String): Observable<HttpResult<String>>
        /**
         * Returns a ListResult of addresses, while delAddress answers with a String result.
         */
        fun setDefaultAddress(uid: String, addressId: String): Observable<ListResult<Address>>
        fun getDefaultAddress(uid: String): Observable<HttpResult<Address>>
    }

    interface View : ICommit<ActivityEvent>, ListOwner {
        fun notifyRemove(pos:Int)
    }
}
