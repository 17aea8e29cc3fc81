/*
 * Password login screen: it checks the phone and password typed by the user and hands them to the
 * presenter, and sends the toolbar, password-change, register and phone-login controls to their
 * router paths. The presenter is injected by setupActivityComponent and must exist before any
 * click reaches it. setupView is left empty, so a bind-check answer from the presenter changes
 * nothing on this screen.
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
import com.shop.caiyicai.utils.CommonUtils

import kotlinx.android.synthetic.main.activity_login.*

@Route(path = "/app/user_login")
class LoginActivity : BaseLoadActivity<LoginPresenter>(), LoginContract.View {

    override fun setupView(isBindRecommendCode: Boolean) {}

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)


        toolBar.setNavigationOnClickListener { killMyself() }

        tvModifyPwd.setOnClickListener {
            CommonUtils.navigation("/app/user_modify_login_password")
        }

        //登录
        sbtnLogin.setOnClickListener { _ ->
            val phone = edtPhone.text.toString().trim()
            val password = edtPassword.text.toString().trim()
            // Both fields are trimmed first. Empty input gets the "incomplete" message. After
            // that, only the length is checked: it must be exactly 11 characters, so "1380013800"
            // (10 characters) is rejected, but letters of the right length would pass.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                if (phone.length != 11) {
                    showMessage("请输入正确的手机号码")
                } else {
                    // mPresenter is set by the Dagger inject in setupActivityComponent, and the !!
                    // throws if that has not run.
                    mPresenter!!.loginByPassword(phone, password)
                }
            } else {
                showMessage("请将信息输入完整")
            }
        }

        //注册
        sbtnRegister.setOnClickListener {
            CommonUtils.navigation("/app/user_register")
        }

        tvLoginPhone.setOnClickListener {
            CommonUtils.navigation("/app/user_login_main")
            // The phone-login route is opened first and then this screen is finished, so the
            // password screen does not stay underneath it.
            killMyself()
        }
    }


    override fun initTitleView(): Int {
        return 0
    }

    override fun initContentView(): Int {
        return R.layout.activity_login
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter through a LoginModule built with this activity as its view.
        // LoginCodeActivity builds the same component the same way.
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }
}
