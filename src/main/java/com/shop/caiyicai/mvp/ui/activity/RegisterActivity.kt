/*
 * Registration screen that reads phone, SMS code, invite code and password from the layout, checks
 * them locally, and passes them to the injected LoginPresenter. setupActivityComponent fills
 * mPresenter through the Dagger LoginComponent, and both click handlers set in initData
 * dereference it with !!, so injection has to happen before any tap. The SMS button needs only the
 * phone field. The register button runs a chain of checks and sends mParams only when every check
 * passes.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.di.component.DaggerLoginComponent
import com.shop.caiyicai.di.module.LoginModule
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.mvp.contract.LoginContract
import com.shop.caiyicai.mvp.presenter.LoginPresenter
import kotlinx.android.synthetic.main.activity_register.*

/**
 * Description: 注册页面
 */
@Route(path = "/app/user_register")
class RegisterActivity : BaseLoadActivity<LoginPresenter>(), LoginContract.View {

    // Registration request body, reused across taps; every tap that passes the checks overwrites
    // all four keys, so no value from an earlier tap is left behind.
    private val mParams = HashMap<String, String>()

    override fun initTitleView(): Int = 0

    override fun initContentView(): Int = R.layout.activity_register

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    // Left empty, so isBindRecommendCode has no effect here and the invite code stays mandatory in
    // the register handler.
    override fun setupView(isBindRecommendCode: Boolean) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        this.sbtnMsgCode.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Because of the trim, a phone made only of spaces counts as empty and stops
                    // here.
                    val phone = this@RegisterActivity.edtPhone.text.toString().trim()
                    if (TextUtils.isEmpty(phone)) {
                        showMessage("请输入手机号码")
                        return
                    }
                    // The button itself is passed along with the phone number to the presenter.
                    mPresenter!!.senMsg(phone, this@RegisterActivity.sbtnMsgCode)
                }
            }
        )

        this.sbtnRegister.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val phone = this@RegisterActivity.edtPhone.text.toString().trim()
                    val code = this@RegisterActivity.edtMsgCode.text.toString().trim()
                    val promoteCode = this@RegisterActivity.edtInviteCode.text.toString().trim()
                    val pwd = this@RegisterActivity.edtPassword.text.toString().trim()

                    // All four fields are required, the invite code included; this emptiness check
                    // runs before the length checks, so the first rule that fails decides the
                    // message.
                    if (listOf(phone, code, pwd, promoteCode).any { TextUtils.isEmpty(it) }) {
                        showMessage("请将信息输入完整")
                        return
                    }

                    // Only the length is checked, not the characters: a 10-character entry is
                    // rejected, while any 11-character string passes.
                    if (phone.length != 11) {
                        showMessage("请输入正确的手机号码")
                        return
                    }

                    // The length is counted after trimming, so " 12345 " becomes 5 characters and
                    // is rejected.
                    if (pwd.length < 6) {
                        showMessage("密码最少为6位")
                        return
                    }

                    mParams["phone"] = phone
                    mParams["code"] = code
                    mParams["password"] = pwd
                    mParams["recommendCode"] = promoteCode

                    mPresenter!!.registerByPassword(mParams)
                }
            }
        )
    }


}
