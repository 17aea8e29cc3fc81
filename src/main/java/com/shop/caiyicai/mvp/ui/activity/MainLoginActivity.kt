/*
 * Shows the first login step: the user enters a phone number, and a valid one is forwarded as the
 * "phone" extra to the "/app/user_login_code" route before this screen closes. A second link goes
 * to the "/app/user_login" route instead, and the close icon just finishes. No presenter is built,
 * because setupActivityComponent is empty.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.utils.CommonUtils
import kotlinx.android.synthetic.main.user_activity_login_main.*

@Route(path = "/app/user_login_main")
class MainLoginActivity : BaseActionActivity<IPresenter?>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.user_activity_login_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        imgClose.setOnClickListener { killMyself()}

        sbtnCommit.setOnClickListener {
            val phone = edtPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号码")
                return@setOnClickListener
            }
            // Only the character count is tested and the text is not trimmed, so a trailing space
            // turns 11 digits into 12 characters and is rejected.
            if (phone.length != 11) {
                showMessage("请输入正确的手机号码")
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/user_login_code")
                    .withString("phone", phone).navigation()
            killMyself()
        }

        tvLogin.setOnClickListener {
            CommonUtils.navigation("/app/user_login")
            killMyself()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }
}
