/*
 * Withdrawal screen behind a login-only route. Dagger injects the presenter, and initData wires
 * the buttons and asks the presenter for fund info. The presenter answers through
 * showAvailableMoney. Tapping the account opens the bind-account screen with request code 100. A
 * successful result carries a CardInfo that setupCardInfo writes into tvAccount. Submitting a
 * withdrawal checks the account, the amount and the balance, then asks for confirmation.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.di.component.DaggerWithdrawComponent
import com.shop.caiyicai.di.module.WithdrawModule
import com.shop.caiyicai.entity.CardInfo
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.mvp.contract.WithdrawContract
import com.shop.caiyicai.mvp.presenter.WithdrawPresenter
import kotlinx.android.synthetic.main.activity_withdraw.*

@Route(path = "/app/withdraw",extras = RouterInterceptor.NEED_LOGIN)
class WithdrawActivity : BaseLoadActivity<WithdrawPresenter>(),WithdrawContract.View {

    override fun initContentView(): Int {
        return R.layout.activity_withdraw
    }

    // Builds the component with this view in the module and injects mPresenter, which initData
    // uses.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWithdrawComponent.builder()
                .appComponent(appComponent)
                .withdrawModule(WithdrawModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Checks run in order and stop at the first failure: bound account, parseable amount,
        // amount within balance. Only then is the confirmation dialog shown.
        sbtnCommit.setOnClickListener {
            val account = tvAccount.text.toString().trim()
            // tvAccount only gets text through setupCardInfo, so empty means no card has been
            // chosen yet.
            if(TextUtils.isEmpty(account)){
                showMessage("请先绑定收款账户")
                return@setOnClickListener
            }
            // Empty or non-numeric input such as "12a" becomes null, while "12.5" becomes 12.5.
            val money = edtMoney.text.toString().trim().toDoubleOrNull()
            if(money == null){
                showMessage("请输入提现金额")
                return@setOnClickListener
            }
            if(!mPresenter.enableMoney(money)){
                showMessage("输入金额不能多于账户可用余额")
                return@setOnClickListener
            }
            // The amount is sent as the Double's string, so input "100" is submitted as "100.0".
            ShowUtils.buildSingleDlg(this,"确定提现？", MaterialDialog.SingleButtonCallback {
                _, _ ->
                mPresenter.withdraw(money.toString())
            }).show()
        }

        tvAccount.setOnClickListener {
            // Request code 100 must match the check in onActivityResult.
            ARouter.getInstance().build("/app/bind_account")
                    .navigation(this,100)

        }

        // The result comes back through showAvailableMoney.
        mPresenter.getFundInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if(resultCode == RESULT_OK && requestCode == 100){
            data?.run {
                val cardInfo = getParcelableExtra<CardInfo>("cardInfo")
                setupCardInfo(cardInfo)
            }

        }
    }
    override fun showAvailableMoney(availableMoney: String) {
        // Adds the yuan sign, so "50.00" displays as "￥50.00".
        tvBalance.text = "￥$availableMoney"
    }

    override fun setupCardInfo(cardInfo: CardInfo) {
        val bankName = cardInfo.bankName
        val cardNo = cardInfo.cardNo
        // A card with no number leaves the account text unchanged. For bank name "B" and number
        // "6222001234", the text becomes "B（1234）".
        if (cardNo != null) {
            val str = bankName + "（" + cardNo.substring(cardNo.length - 4) + "）"
            tvAccount.text = str
        }
    }
}
