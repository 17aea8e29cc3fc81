/*
 * Shipment tracking page for one order, needing login through the route extras. The waybill number
 * and carrier name come from the orderItem bundle passed by route. getLogisticsInfo sends them to
 * ApiService and shows the carrier phone and the trace list in LogisticsAdapter. There is no
 * presenter: setupActivityComponent injects the route extras and takes the error handler and
 * service from AppComponent. It must run before initData, which reads orderItem and starts the
 * request.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.Logistics
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.ui.adapter.LogisticsAdapter
import com.shop.caiyicai.utils.CommonUtils

import kotlinx.android.synthetic.main.activity_logistics_detail.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 物流详情页
 */
@Route(path = "/app/logistics_detail", extras = RouterInterceptor.NEED_LOGIN)
class LogisticsDetailActivity : BaseLoadActivity<IPresenter>() {

    /**
     * Created in initData, while the other two fields are set in setupActivityComponent. Using any
     * of them earlier throws.
     */
    private lateinit var mAdapter: LogisticsAdapter
    private lateinit var mErrorHandler: RxErrorHandler
    private lateinit var mApiService: ApiService
    /**
     * Expected to hold the keys "expressid", "expresscompany" and "oid". It is filled from the
     * "orderItem" Parcelable extra.
     */
    @Autowired
    lateinit var orderItem: Bundle

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        mErrorHandler = appComponent.rxErrorHandler()
        mApiService = appComponent.repositoryManager().obtainRetrofitService(ApiService::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ArmsUtils.configRecyclerView(recyclerView, LinearLayoutManager(this))
        mAdapter = LogisticsAdapter()
        recyclerView.adapter = mAdapter
        // Bundle.getString gives null for a missing key, so the text would then read "null".
        tvOrderNo.text = "运单号：${orderItem.getString("expressid")}"
        tvCompany.text = "承运公司：${orderItem.getString("expresscompany")}"

        getLogisticsInfo()

        sbtnOrderNo.setOnClickListener {
            //复制订单号
            CommonUtils.copyTextToBoard(this, orderItem.getString("oid"))
        }

        tvOther.setOnClickListener {

        }

    }

    override fun initContentView(): Int {
        return R.layout.activity_logistics_detail
    }

    private fun getLogisticsInfo() {
        val no = orderItem.getString("expressid")
        val company = orderItem.getString("expresscompany")

        // The waybill number and carrier name go to the API exactly as stored in the bundle.
        // RxUtils.applySchedulers is given this activity.
        mApiService.getLogisticsInfo(no, company)
                .compose(RxUtils.applySchedulers(this))
                .subscribe(object : BaseHandleSubscriber<HttpResult<Logistics>>(mErrorHandler, this) {
                    override fun onSuccess(result: HttpResult<Logistics>) {
                        // A missing data or traces leaves the phone text and the list unchanged
                        // instead of clearing them.
                        val logistics = result.data
                        if (logistics != null) {
                            tvPhone.text = "承运公司电话：${logistics.phone}"
                            val traces = logistics.Traces
                            if (traces != null) {
                                // reversed() builds a new list, so server traces A, B, C are shown
                                // as C, B, A while the response list itself is left as it is.
                                mAdapter.setNewData(traces.reversed())
                            }
                        }
                    }
                })
    }
}
