/*
 * Shows one order's details. Dagger supplies the adapter, layout manager and presenter, and
 * ARouter fills `oid`. `initData` then asks the presenter to load the order, and
 * `setupOrderDetail` renders the result. That method fills the text fields and toggles the
 * optional rows. It also maps the order status to which action buttons appear and what their click
 * handlers do: ask for confirmation and call a presenter method, or navigate to the settle or
 * logistics route.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.di.component.DaggerOrderDetailComponent
import com.shop.caiyicai.di.module.OrderDetailModule
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.mvp.contract.OrderDetailContract
import com.shop.caiyicai.mvp.presenter.OrderDetailPresenter
import com.shop.caiyicai.mvp.ui.adapter.OrderDetailAdapter
import com.shop.caiyicai.utils.CommonUtils
import com.shop.caiyicai.utils.blankj.SpanUtils
import kotlinx.android.synthetic.main.activity_order_detail.*
import javax.inject.Inject

/**
 * The `extras` value carries `RouterInterceptor`'s `NEED_LOGIN` flag, which is how the interceptor
 * marks this route as needing a logged-in user.
 */
@Route(path = "/app/order_detail", extras = RouterInterceptor.NEED_LOGIN)
class OrderDetailActivity: BaseLoadActivity<OrderDetailPresenter>(), OrderDetailContract.View{

    @Inject
    lateinit var mAdapter: OrderDetailAdapter
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * ARouter fills this from the navigation extras under the key "oid". Because it is `lateinit`,
     * reading it through `getOrderId` before `ARouter.inject` has run throws
     * `UninitializedPropertyAccessException`.
     */
    @Autowired
    lateinit var oid : String


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(OrderDetailModule(this))
                .build()
                .inject(this)

        // This runs after the Dagger injection and populates the `@Autowired` `oid` field.
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_order_detail
    }



    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        ArmsUtils.configRecyclerView(recyclerView,mLayoutManager)
        recyclerView.adapter = mAdapter
        // With nested scrolling off, the RecyclerView does not run its own nested scroll, which
        // matters when it sits inside a scrolling parent.
        recyclerView.isNestedScrollingEnabled = false


        // The presenter is force-unwrapped, so a missing presenter throws here. The loaded order
        // comes back to this screen through `setupOrderDetail`.
        mPresenter!!.getOrdetailInfo()


    }

    /**
     * `getOrderId` and `getContext` expose the order id and this activity through the view
     * contract.
     */
    override fun getOrderId() = oid

    override fun getContext(): Context = this

    override fun setupOrderDetail(orderDetail: OrderDetail, orderItems: List<OrderItem>) {
        val myAddress = orderDetail.address

        // The address row is made visible only for a non-null address. Otherwise its visibility
        // stays as the layout defines it.
        if(null!=myAddress){
            relytAddress.visibility = View.VISIBLE
            tvAddress.text  = myAddress.trim()
            tvName.text = "${orderDetail.name}      ${orderDetail.phone}"
        }


        mAdapter.setNewData(orderItems)

        // In `SpanUtils`, each style call applies to the piece appended just before it. Here only
        // the freight number gets the font size, e.g. "￥" followed by "8.0".
        var mQuantity = SpanUtils().append("￥")
                .append(orderDetail.freight.toString())
                .setFontSize(15,true)
                .create()
        stvFreight.setRightString(mQuantity)

        // Traced: "实付：" gets font 13, "￥" gets font 12 and red, the pay price gets red and bold,
        // and "（含运费）" is left unstyled.
        var mTotalPrice = SpanUtils().append("实付：")
                .setFontSize(13,true)
                .append("￥")
                .setFontSize(12, true)
                .setForegroundColor(ArmsUtils.getColor(this,R.color.color_FF4444))
                .append(orderDetail.payPrice.toString())
                .setForegroundColor(ArmsUtils.getColor(this,R.color.color_FF4444))
                .setBold()
                .append("（含运费）")
                .create()
        tvTotalPrice.text = mTotalPrice
        tvOrderNo.text = "订单编号：${orderDetail.id}"
        tvTime.text = "下单时间：${orderDetail.createTime}"
        tvExpressType.text = "快递方式：${orderDetail.expresscompany}"
        tvPayType.text =  "支付方式：${orderDetail.payTypeText}"

        // `TextUtils.isEmpty` treats both null and "" as empty, so either value hides the
        // send-time row.
        if(TextUtils.isEmpty(orderDetail.sendTime)){
            tvSendTime.visibility = View.GONE
        }else{
            tvSendTime.visibility = View.VISIBLE
            tvSendTime.text  = "发货时间：${orderDetail.sendTime}"
        }

        // The waybill row and its copy button are shown only when an express id exists.
        if(TextUtils.isEmpty(orderDetail.expressid)){
            llytWaybillNo.visibility = View.GONE
        }else{
            llytWaybillNo.visibility = View.VISIBLE
            tvWaybillNo.text   = "运单编号：${orderDetail.expressid}"
        }


        // Status 1 shows only the refund button. Status 2 offers confirm receipt and check
        // logistics, 3 offers rebuy and delete, and 4 offers pay and cancel. Any other status
        // hides both. `INVISIBLE` keeps the refund button's space in the layout, while `GONE`
        // removes it.
        when(orderDetail.status){
            1->{
                relytOperation.visibility = View.GONE
                sbtnRefund.visibility =  View.VISIBLE

            }

            2 ->{
                relytOperation.visibility = View.VISIBLE
                sbtnRefund.visibility = View.INVISIBLE
                sbtnMain.setText(R.string.btn_order_confirm)
                sbtnSub.setText(R.string.btn_check_logistics)

            }
            3->{
                relytOperation.visibility = View.VISIBLE
                sbtnRefund.visibility = View.INVISIBLE
                sbtnMain.setText(R.string.btn_rebuy)
                sbtnSub.setText(R.string.btn_order_delete)
            }
            4->{
                relytOperation.visibility = View.VISIBLE
                sbtnRefund.visibility = View.INVISIBLE
                sbtnMain.setText(R.string.btn_order_payment)
                sbtnSub.setText(R.string.btn_order_cancel)
            }
            else ->{
                relytOperation.visibility = View.GONE
                sbtnRefund.visibility = View.INVISIBLE
            }
        }

        sbtnRefund.setOnClickListener {

        }

        // Copies the order id to the clipboard.
        sbtnOrderNo.setOnClickListener {
            CommonUtils.copyTextToBoard(this,orderDetail.id)
        }

        sbtnWaybillNo.setOnClickListener {
            CommonUtils.copyTextToBoard(this,orderDetail.expressid)
        }

        // The handler captures `orderDetail`, so it acts on the status from the last render.
        // Statuses without a branch do nothing, and the operation row is hidden for them anyway.
        sbtnMain.setOnClickListener {
            when(orderDetail.status){
                2 ->{
                    // `receiptGoods` runs inside the dialog's button callback rather than directly
                    // on click.
                    ShowUtils.buildSingleDlg(this,
                            getString(R.string.dialog_confirm), MaterialDialog.SingleButtonCallback { dialog, which ->

                        mPresenter!!.receiptGoods()
                    }).show()

                }
                3->{//再次购买
                    mPresenter!!.addToCart()
                }
                4->{//去支付
                   goSettle(orderDetail)
                }

            }
        }

        sbtnSub.setOnClickListener {
            when(orderDetail.status){
                2->{//查看物流
                    toLogisticsVCtivity(orderDetail)
                }
                3->{//删除订单
                    // Deletion, like cancellation below, goes through a confirmation dialog before
                    // the presenter is called.
                    ShowUtils.buildSingleDlg(this,
                            getString(R.string.dialog_del), MaterialDialog.SingleButtonCallback { dialog, which ->

                        mPresenter!!.deletOrder()
                    }).show()

                }
                4->{//取消订单
                    ShowUtils.buildSingleDlg(this,
                            getString(R.string.dialog_order_cancel), MaterialDialog.SingleButtonCallback { dialog, which ->

                        mPresenter!!.cancelOrder()
                    }).show()
                }
            }
        }

    }

    /**
     * Opens the settle screen in the "waitPay" scene with the order's goods JSON and id, then
     * closes this screen so it is not left behind the payment flow.
     */
    private fun goSettle(orderDetail: OrderDetail){

        ARouter.getInstance().build("/app/settle")
                .withString("goodJson", orderDetail.goodJson)
                .withString("settleScene", "waitPay")
                .withString("itemId", orderDetail.id)
                .navigation()

        killMyself()

    }

    /**
     * Packs the express id, express company and order id into one bundle, passed under the key
     * "orderItem" to the logistics route.
     */
    private fun toLogisticsVCtivity(orderDetail: OrderDetail) {
        val orderItem  =  Bundle()
        orderItem.putString("expressid",orderDetail.expressid)
        orderItem.putString("expresscompany",orderDetail.expresscompany)
        orderItem.putString("oid",orderDetail.id)
        ARouter.getInstance()
                .build("/app/logistics_detail")
                .withBundle("orderItem",orderItem)
                .navigation()

    }





}
