/*
 * Shows the message center. It loads notices directly through ApiService instead of a presenter
 * and shows the first notice's title in tvNotice. setupActivityComponent fills the two lateinit
 * fields from AppComponent. getNotices, called from initData, needs both fields set, or Kotlin
 * throws UninitializedPropertyAccessException. Tapping the notice row opens the
 * "/user/user_msg_notice" route.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Notice
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_msg.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@Route(path = "/user/msg")
class MsgActivity : BaseLoadActivity<IPresenter>() {
    override fun initContentView(): Int {
        return R.layout.activity_msg
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
       mErrorHandler = appComponent.rxErrorHandler()
        mAPi = appComponent.repositoryManager().obtainRetrofitService(ApiService::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getNotices()
        relytNotice.setOnClickListener {
            CommonUtils.navigation("/user/user_msg_notice")
        }
    }
    private lateinit var mErrorHandler: RxErrorHandler
    private lateinit var mAPi:ApiService
    private fun getNotices(){
        // The request passes through RxUtils.applySchedulers with this activity, and its result
        // reaches the subscriber below, which is built with mErrorHandler.
        mAPi.getNotices("1","1").compose(RxUtils.applySchedulers(this))
            .subscribe(object : BaseHandleSubscriber<PageResult<Notice>>(mErrorHandler,this) {
                override fun onSuccess(t: PageResult<Notice>) {
                    // A null data or pageData, or an empty list, leaves tvNotice unchanged;
                    // otherwise only the title of element 0 is shown.
                    t.data?.pageData?.let {
                        if (it.isNotEmpty()) {
                            var notice = it.get(0)
                            tvNotice.text = notice.title
                        }
                    }
                }
            })
    }
}
