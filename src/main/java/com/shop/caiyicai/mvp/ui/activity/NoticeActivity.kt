/*
 * Shows a paged list of notices on top of a shared list-activity base. Dagger wiring in
 * setupActivityComponent injects the presenter and grabs the error handler and API service from
 * the app component. setupListData reads the base's loadType to choose a page number and asks the
 * presenter for that page, 30 rows at a time; pageNo is the only state carried between loads.
 */
package com.shop.caiyicai.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.app.base.BaseDefaultListActivity
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.di.component.DaggerNoticeComponent
import com.shop.caiyicai.di.module.NoticeModule
import com.shop.caiyicai.framework.ui.LoadType
import com.shop.caiyicai.mvp.contract.NoticeContract
import com.shop.caiyicai.mvp.presenter.NoticePresenter
import com.shop.caiyicai.mvp.ui.adapter.NoticeAdapter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * @desc 消息
 */
@Route(path = "/user/user_msg_notice")
class NoticeActivity: BaseDefaultListActivity<NoticePresenter, NoticeAdapter>(),NoticeContract.View {

    private lateinit var mErrorHandler: RxErrorHandler

    private lateinit var mAPi: ApiService

    private val pageSize = 30

    private var pageNo = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNoticeComponent.builder()
                .appComponent(appComponent)
                .noticeModule(NoticeModule(this))
                .build()
                .inject(this)

        mErrorHandler = appComponent.rxErrorHandler()
        mAPi = appComponent.repositoryManager().obtainRetrofitService(ApiService::class.java)
    }

    override fun setupListData() {
        // Any load other than LOADMORE (such as a refresh) resets to page 1; after page 2 has
        // loaded, a load-more asks for page 3.
        pageNo = when (loadType){
            LoadType.LOADMORE -> pageNo + 1
            else -> 1
        }
        // Paging values reach the presenter as strings, and mPresenter!! throws if the Dagger
        // injection has not run.
        mPresenter!!.getNotces(pageNo.toString(), pageSize.toString())
    }
}
