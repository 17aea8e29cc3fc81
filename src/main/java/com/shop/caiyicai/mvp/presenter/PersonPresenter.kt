/*
 * Loads the logged-in user's profile, shows it and stores it through UserManager, and hands the
 * view the fixed menu items and order-status tabs. getUserInfo relies on the field-injected error
 * handler, which is set only after construction, so it must not be called from the constructor.
 */
package com.shop.caiyicai.mvp.presenter

import com.flyco.tablayout.listener.CustomTabEntity
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.TabEntity
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.PersonContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class PersonPresenter @Inject constructor(model: PersonContract.Model, rootView: PersonContract.View) :
    BasePresenter<PersonContract.Model, PersonContract.View>(model, rootView) {
    /**
     * Supplied by member injection rather than through the constructor, unlike the order
     * presenters.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getUserInfo() {
        // Without login info or an id, no request is made and the view is left unchanged.
        UserManager.getLoginInfo()?.id?.let { id ->
            mModel.getUserInfo(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<UserInfo>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<UserInfo>) {
                        // A failed result or null data is ignored without telling the view; on
                        // success the view is updated before UserManager.putUserInfo is called.
                        if (result.isSuccess) {
                            val userInfo = result.data
                            if (userInfo != null) {
                                mRootView.setupUserInfo(userInfo)
                                UserManager.putUserInfo(userInfo)
                            }
                        }
                    }
                })
        }
    }

    fun initPersonData() {
        // Six menu entries, each built with a single icon.
        val tabEntities = listOf(
            TabEntity("我的钱包", R.drawable.ic_person_wallet),
            TabEntity("我的订单", R.drawable.ic_person_order),
            TabEntity("关于我们", R.drawable.ic_person_about),
            TabEntity("我的好友", R.drawable.ic_person_friend),
            TabEntity("分享", R.drawable.ic_person_share),
            TabEntity("设置", R.drawable.ic_person_set)
        )
        val list = ArrayList<CustomTabEntity>()
        // Each of the four status tabs passes one drawable for both icon arguments.
        list.add(TabEntity("待付款", R.drawable.ic_person_wait_payment, R.drawable.ic_person_wait_payment))
        list.add(TabEntity("待发货", R.drawable.ic_person_wait_send, R.drawable.ic_person_wait_send))
        list.add(TabEntity("已发货", R.drawable.ic_person_wait_confirm, R.drawable.ic_person_wait_confirm))
        list.add(TabEntity("退货/款", R.drawable.ic_person_apply_refund, R.drawable.ic_person_apply_refund))


        mRootView.setupItems(tabEntities)
        mRootView.setupTabs(list)
    }
}
