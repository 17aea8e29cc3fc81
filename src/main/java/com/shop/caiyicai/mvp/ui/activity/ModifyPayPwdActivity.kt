/*
 * Changes the payment password using the same SMS-code form and checks as the login-password
 * screen, wired to LoginPresenter through the same Dagger component. On confirm, the validated
 * phone, code and new password go in mParams to modifyPayPassword. The route carries the
 * RouterInterceptor.NEED_LOGIN extras value. The load-state callbacks are empty, so success, empty
 * and error states change nothing on this screen.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.di.component.DaggerLoginComponent
import com.shop.caiyicai.di.module.LoginModule
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.mvp.contract.LoginContract
import com.shop.caiyicai.mvp.presenter.LoginPresenter
import kotlinx.android.synthetic.main.activity_modify_pay_password.*
import java.util.HashMap

@Route(path = "/app/modify_pay_pwd", extras = RouterInterceptor.NEED_LOGIN)
class ModifyPayPwdActivity : BaseActionActivity<LoginPresenter>(), LoginContract.View {

    /**
     * Reused across taps; each valid confirm overwrites the same three keys before the map is
     * sent.
     */
    private val mParams = HashMap<String, String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_modify_pay_password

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

            // Only a non-empty phone is required to request a code; the button is passed to the
            // presenter alongside it.
            mPresenter!!.senMsg(phone, sbtnMsgCode)
        }

        sbtnConfirm.setOnClickListener{
            val phone = edtPhone.text.toString().trim()
            val code = edtMsgCode.text.toString().trim()
            val pwd = edtPassword.text.toString().trim()
            val confirmPwd = edtComfirmPwd.text.toString().trim()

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

            // The minimum is checked on the trimmed text: "12345" is rejected, "123456" passes,
            // and there is no upper limit.
            if (pwd.length < 6) {
                showMessage("密码最少为6位")
                return@setOnClickListener
            }

            // Both values are already trimmed, so "abc123" and "abc123 " count as equal.
            if (pwd != confirmPwd) {
                showMessage("前后密码不一致")
                return@setOnClickListener
            }

            mParams["phone"] = phone
            mParams["code"] = code
            mParams["password"] = pwd

            mPresenter!!.modifyPayPassword(this.mParams)
        }
    }

    override fun showSuccess() {
    }

    override fun showEmpty() {
    }

    override fun showError(hint: String?) {
    }
}
