/*
 * Checkout screen that turns route extras into a settlement request and then a payment. Routing
 * extras and injected objects are written into the presenter's shared settleInfo, and settleInfo
 * later holds the chosen pay type, address and memo. The presenter reports back through
 * setupSettleInfo, which fills the screen. Address picks return through onActivityResult. Password
 * entry reaches the presenter through onPwdInput. initData reads fields that
 * setupActivityComponent fills, so that injection must have run first.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.app.widget.PaypwdInputView
import com.shop.caiyicai.app.widget.dialog.PasswordDialog
import com.shop.caiyicai.di.component.DaggerSettleComponent
import com.shop.caiyicai.di.module.SettleModule
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.entity.SettleInfo
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.mvp.contract.SettleContract
import com.shop.caiyicai.mvp.presenter.SettlePresenter
import com.shop.caiyicai.mvp.ui.adapter.SettleAdapter
import com.shop.caiyicai.mvp.ui.dialog.SingleDialog
import com.shop.caiyicai.utils.CommonUtils
import com.shop.caiyicai.utils.blankj.SpanUtils
import kotlinx.android.synthetic.main.settle_activity_main.*
import javax.inject.Inject

/**
 * 结算页面
 */
@Route(path = "/app/settle", extras = RouterInterceptor.NEED_LOGIN)
class SettleActivity : BaseLoadActivity<SettlePresenter>(), SettleContract.View, View.OnClickListener, PaypwdInputView.OnPasswordListener {
    /**
     * Supplied by Dagger through SettleModule when setupActivityComponent runs.
     */
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    @Inject
    lateinit var mAdapter: SettleAdapter

    /**
     * Filled from the launching Intent's extra of the same name by the ARouter inject call in
     * setupActivityComponent.
     */
    @Autowired
    lateinit var settleScene: String

    @Autowired
    lateinit var goodJson: String

    @Autowired
    lateinit var cartIds: String

    @Autowired
    lateinit var itemId: String

    override fun initContentView(): Int {
        return R.layout.settle_activity_main
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettleComponent
                .builder()
                .appComponent(appComponent)
                .settleModule(SettleModule(this))
                .build()
                .inject(this)
        // Runs after Dagger injection and fills the four @Autowired fields from the Intent extras.
        ARouter.getInstance().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // settleInfo is the presenter state that later steps such as startPay and the address
        // check at commit read.
        mPresenter!!.settleInfo.settleScene = settleScene

        // The scene decides which identifier the presenter gets. "cartGoodsPay" stores cartIds,
        // and "waitPay" stores itemId. "goodsPay", or any other scene, stores neither.
        when (settleScene) {
            "cartGoodsPay" -> mPresenter!!.settleInfo.cartIds = cartIds
            "waitPay" -> mPresenter!!.settleInfo.itemId = itemId
            "goodsPay" -> {
            }
        }
        // Balance is the pay type until a payment row is tapped.
        mPresenter!!.settleInfo.payType = com.shop.caiyicai.app.pay.Trade.BALANCE

        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager)
        recyclerView.adapter = mAdapter

        stvNoAddress.setOnClickListener(this)
        relytAddress.setOnClickListener(this)
        stvWallet.setOnClickListener(this)
        stvWechat.setOnClickListener(this)
        stvAlipay.setOnClickListener(this)
        sbtnCommit.setOnClickListener(this)

        // Settlement data is requested only when goodJson is non-empty.
        if (!TextUtils.isEmpty(goodJson)) {
            mPresenter!!.getSettleInfo(goodJson)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Request code 100 adds a new address. Code 101 edits the current one by passing its
            // addressId. onActivityResult handles both codes the same way.
            R.id.stvNoAddress -> {
                ARouter
                        .getInstance()
                        .build("/app/address_opt")
                        .navigation(this, 100)
            }
            R.id.relytAddress -> {
                ARouter
                        .getInstance()
                        .build("/app/address_opt")
                        .withString("addressId", mPresenter!!.settleInfo.addressId)
                        .navigation(this, 101)
            }
            R.id.stvWallet -> {
                // Resetting all three icons first leaves only the tapped row checked, and payType
                // is kept in step with it.
                setNoChecked()
                stvWallet.setRightIcon(R.drawable.ic_checked_pressed)
                mPresenter!!.settleInfo.payType = com.shop.caiyicai.app.pay.Trade.BALANCE
            }
            R.id.stvWechat -> {
                setNoChecked()
                stvWechat.setRightIcon(R.drawable.ic_checked_pressed)
                mPresenter!!.settleInfo.payType = com.shop.caiyicai.app.pay.Trade.WECHAT
            }
            R.id.stvAlipay -> {
                setNoChecked()
                stvAlipay.setRightIcon(R.drawable.ic_checked_pressed)
                mPresenter!!.settleInfo.payType = com.shop.caiyicai.app.pay.Trade.ALIPAY
            }
            R.id.sbtnCommit -> {
                // Only balance payment needs a pay password. When none is enabled, a dialog offers
                // to open password setup and the commit stops. WeChat and Alipay skip this check.
                if (mPresenter!!.settleInfo.payType == com.shop.caiyicai.app.pay.Trade.BALANCE) {
                    if (!UserManager.loginInfo!!.enablePayPwd()) {
                        val dialog = SingleDialog.newInstance()
                        dialog.setContent("请先设置支付密码")
                        dialog.setOnConfirmListener(View.OnClickListener {
                            CommonUtils.navigation("/app/modify_pay_pwd")
                        })
                        dialog.show(supportFragmentManager)
                        return
                    }
                }
                // The address check comes after the password check, so a missing password is
                // reported first.
                if (!mPresenter!!.settleInfo.haveAddress()) {
                    showMessage("请填写收货地址")
                    return
                }
                mPresenter!!.settleInfo.memo = edtMemo.text.toString().trim()
                mPresenter!!.startPay()
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick does not return RESULT_OK, so the address stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100, 101 -> {
                    if (data != null) {
                        // The address updates both the screen and settleInfo, so the haveAddress
                        // check at commit sees the new choice.
                        val address: Address = data.getParcelableExtra("address")
                        setupAddress(address)
                        mPresenter!!.settleInfo.address = address
                    }
                }
            }
        }
    }

    /**
     * 获取到数据后，设置界面显示
     */
    override fun setupSettleInfo(data: SettleInfo) {
        // The address block is shown only when the data carries an address. The goods list is
        // replaced only when goods is non-null.
        if (data.haveAddress()) setupAddress(data.address!!)

        data.goods?.let {
            mAdapter.setNewData(it)
        }

        stvFreight.setRightString("¥" + data.freight)
        // For example, goodNum 3 and goodPrice 59.7 show "共3件商品" on the left and "小记：¥59.7" on the
        // right.
        stvGoodPrice.setLeftString("共" + data.goodNum + "件商品").setRightString("小记：¥" + data.goodPrice)
        // Builds a grey "合计：" label, a 12dp "¥" and a bold total. For example, totalPrice 62.7
        // reads "合计：¥62.7".
        val builder = SpanUtils()
                .append("合计：")
                .setForegroundColor(ArmsUtils.getColor(this, R.color.color_A1A1A1))
                .append("¥")
                .setFontSize(12, true)
                .append(data.totalPrice.toString())
                .setBold()
                .create()
        tvTotalPrice.text = builder
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * 显示支付密码弹框
     */
    override fun showPayDialog() {
        // The amount comes from settleInfo.totalPrice, with the "¥" sign at 28dp and the number at
        // 36dp.
        val content = SpanUtils()
                .append("¥")
                .setFontSize(28, true)
                .append(mPresenter!!.settleInfo.totalPrice.toString())
                .setFontSize(36, true)
                .create()
        val passwordDialog = PasswordDialog.newInstance()
        passwordDialog.setContent(content)
        passwordDialog.show(supportFragmentManager)
    }

    override fun onPwdInput(pwd: String) {
        // The entered password goes to the presenter for checking.
        mPresenter!!.checkPayPassword(pwd)
    }

    private fun setNoChecked() {
        stvWallet.setRightIcon(R.drawable.ic_checked_normal)
        stvWechat.setRightIcon(R.drawable.ic_checked_normal)
        stvAlipay.setRightIcon(R.drawable.ic_checked_normal)
    }

    private fun setupAddress(address: Address) {
        // Hides the no-address prompt and shows the address block. Area and detail are joined by
        // two spaces, and name and phone by four.
        stvNoAddress.visibility = View.GONE
        relytAddress.visibility = View.VISIBLE
        tvAddress.text = address.area + "  " + address.detail

        tvName.text = address.name + "    " + address.phone
    }
}
