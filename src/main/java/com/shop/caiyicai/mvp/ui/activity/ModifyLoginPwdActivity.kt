/*
 * Resets the login password through an SMS code. Dagger builds LoginPresenter with this activity
 * as its LoginContract.View, so setupActivityComponent must run before any click uses mPresenter.
 * The code button sends the trimmed phone to senMsg. The confirm button validates all four fields,
 * copies phone, code and password into mParams, and hands the map to modifyLoginPassword, which
 * handles the result.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.di.component.DaggerLoginComponent
import com.shop.caiyicai.di.module.LoginModule
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.mvp.contract.LoginContract
import com.shop.caiyicai.mvp.presenter.LoginPresenter
import kotlinx.android.synthetic.main.activity_modify_login_password.*
import java.util.HashMap

@Route(path = "/app/user_modify_login_password")
class ModifyLoginPwdActivity : BaseLoadActivity<LoginPresenter>(), LoginContract.View {

    /**
     * One map is kept for the activity's lifetime and refilled on each confirm; because the same
     * three keys are always written, a retry overwrites the earlier values.
     */
    private val mParams = HashMap<String, String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    override fun initContentView(): Int = R.layout.activity_modify_login_password

    override fun initTitleView(): Int {
        return 0
    }

    override fun setupView(isBindRecommendCode: Boolean) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        sbtnMsgCode.setOnClickListener{
            val phone = edtPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号码")
                return@setOnClickListener
            }

            // The button itself is passed along with the phone; only emptiness is checked here,
            // not the 11-character length required on confirm.
            mPresenter!!.senMsg(phone, sbtnMsgCode)
        }

        sbtnConfirm.setOnClickListener{
            val phone = edtPhone.text.toString().trim()
            val code = edtMsgCode.text.toString().trim()
            val pwd = edtPassword.text.toString().trim()
            val confirmPwd = edtComfirmPwd.text.toString().trim()

            // Checks run in a fixed order and stop at the first failure: any empty field, then
            // phone length, then password length, then the match.
            for (str in listOf(phone, code, pwd, confirmPwd)) {
                if (TextUtils.isEmpty(str)) {
                    showMessage("请将信息输入完整")
                    return@setOnClickListener
                }
            }

            if (phone.length != 11) {
                showMessage("请输入正确的手机号码")
                return@setOnClickListener
            }

            if (pwd.length < 6) {
                showMessage("密码最少为6位")
                return@setOnClickListener
            }

            if (pwd != confirmPwd) {
                showMessage("前后密码不一致")
                return@setOnClickListener
            }

            mParams["phone"] = phone
            mParams["code"] = code
            mParams["password"] = pwd

            mPresenter!!.modifyLoginPassword(this.mParams)
        }
    }
}
