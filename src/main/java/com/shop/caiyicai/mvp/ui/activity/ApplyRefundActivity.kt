/*
 * A refund request screen for one order, reached through a route that requires login. Injection
 * supplies the adapter, the layout manager and orderId. initData then builds a reason picker,
 * wires the item list and both buttons, and asks the presenter for the order detail.
 * setupOrderDetail shows the paid price and items. Commit requires a chosen reason and a confirmed
 * dialog before the presenter's applyRefund receives orderId and the reason text.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.SuperButton
import com.allen.library.SuperTextView
import com.bigkoo.pickerview.OptionsPickerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.di.component.DaggerApplyRefundComponent
import com.shop.caiyicai.di.module.ApplyRefundModule
import com.shop.caiyicai.entity.OrderDetail
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.mvp.contract.ApplyRefundContract
import com.shop.caiyicai.mvp.presenter.ApplyRefundPresenter
import com.shop.caiyicai.mvp.ui.adapter.OrderAdapter

import javax.inject.Inject

import org.jetbrains.anko.find

/**
 * 申请退款
 */
@Route(path = "/app/apply_refund", extras = RouterInterceptor.NEED_LOGIN)
class ApplyRefundActivity : BaseLoadActivity<ApplyRefundPresenter>(), ApplyRefundContract.View {
  override fun initContentView() = R.layout.activity_apply_refund

  override fun getContext(): Context = this

  /**
   * Set only by ARouter's inject from the "orderId" extra; reading it before
   * setupActivityComponent runs throws UninitializedPropertyAccessException.
   */
  @Autowired
  lateinit var orderId: String

  @Inject
  lateinit var mAdapter: OrderAdapter

  @Inject
  lateinit var mLayoutManager: RecyclerView.LayoutManager

  override fun setupActivityComponent(appComponent: AppComponent) {
    DaggerApplyRefundComponent
      .builder()
      .appComponent(appComponent)
      .applyRefundModule(ApplyRefundModule(this))
      .build()
      .inject(this)

    ARouter.getInstance()
      .inject(this)
  }

  private val reasons = listOf("产品质量问题", "发错货", "其他")
  /**
   * Index into reasons of the last picked option; it starts at 0.
   */
  private var currentPos = 0

  lateinit var mReasonPickerView: OptionsPickerView<String>

  override fun initData(savedInstanceState: Bundle?) {
    super.initData(savedInstanceState)
    val color = ArmsUtils.getColor(this, R.color.colorAccent)
    mReasonPickerView = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
      override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // options1 indexes reasons, so picking the third entry sets currentPos to 2 and shows
        // reasons[2] in stvReason.
        currentPos = options1
        val reason = reasons[options1]
        find<SuperTextView>(R.id.stvReason).rightString = reason
      }
    })
      .setSubmitColor(color)
      .setCancelColor(color)
      .setSelectOptions(currentPos)
      .setTitleText("退款原因")
      .build<String>()
    mReasonPickerView.setPicker(reasons)
    ArmsUtils.configRecyclerView(find(R.id.recyclerView), mLayoutManager)
    find<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    find<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
    find<SuperTextView>(R.id.stvReason).setOnClickListener {
      mReasonPickerView.show()
    }
    find<SuperButton>(R.id.sbtnCommit).setOnClickListener {
      val stvReason = find<SuperTextView>(R.id.stvReason)
      // Commit is blocked until a reason has been picked; a null rightString also counts as empty.
      if (TextUtils.isEmpty(stvReason.rightString)) {
        showMessage("请填写退款原因")
        return@setOnClickListener
      }
      // applyRefund runs only from the dialog's confirm callback, and the reason is read again at
      // that moment.
      ShowUtils.buildSingleDlg(this@ApplyRefundActivity, getString(R.string.dialog_refund)) { _, _ ->
        this@ApplyRefundActivity.mPresenter!!.applyRefund(orderId, find<SuperTextView>(R.id.stvReason).rightString)
      }.show()
    }
    // Loads the order so setupOrderDetail can fill in the price and the item list.
    mPresenter!!.getOrderDetail(orderId)
  }

  override fun setupOrderDetail(orderDetail: OrderDetail, orderItems: List<OrderItem>) {
    // The price is prefixed with the yuan sign, so a payPrice of 12.5 shows as "￥12.5".
    find<SuperTextView>(R.id.stvPrice).rightString = "￥${orderDetail.payPrice}"
    // setNewData replaces any items the adapter already holds.
    mAdapter.setNewData(orderItems)
  }
}
