/*
 * Loads the signed-in user's address list and changes it by setting a default address or deleting
 * one, pushing each result into the view through ListHandleSubscriber. Every model call uses the
 * user id captured when the presenter is built. A delete is chained to a reload of the list, so
 * the view receives a fresh list instead of a bare delete result.
 */
package com.shop.caiyicai.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.framework.mvp.ListHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.AddressContract
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class AddressPresenter @Inject
constructor(model: AddressContract.Model, rootView: AddressContract.View)
    : BasePresenter<AddressContract.Model, AddressContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // Read once at construction, so a later change of the logged-in user is not seen by this
    // presenter.
    private val uid = UserManager.loginInfo?.id

    fun getAddress() {
        mModel.getAddress(uid!!)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(ListHandleSubscriber(mErrorHandler, mRootView))
    }

    fun setDefaultAddress(addressId: String) {
        mModel.setDefaultAddress(uid!!, addressId)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(ListHandleSubscriber(mErrorHandler, mRootView))
    }

    fun delAddress(addressId: String, pos: Int) {
        mModel.delAddress(uid!!, addressId)
                // reload the address list after a successful delete
                .flatMap {
                    if (it.isSuccess == true) {
                        mModel.getAddress(uid)
                    } else {
                        // On a failed delete, wraps the flag and message in an empty ListResult so
                        // both branches emit the same type to ListHandleSubscriber. For example, a
                        // refusal with message m yields isSuccess false, msg m and no data.
                        val result: ListResult<Address> = ListResult()
                        result.isSuccess = it.isSuccess
                        result.msg = it.msg
                        Observable.just(result)
                    }
                }
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(ListHandleSubscriber(mErrorHandler, mRootView))
    }
}
