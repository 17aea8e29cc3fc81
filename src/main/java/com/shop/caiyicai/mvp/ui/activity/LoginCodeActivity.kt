/*
 * SMS-code screen, opened by route with a phone number. It first asks the presenter whether that
 * phone already has a recommend code bound. The answer comes back through setupView and is stored
 * in the commit button's tag, which is the only state the commit listener reads. If the phone is
 * bound, commit logs in with the SMS code; if not, commit registers with the SMS code plus an
 * activation code. setupActivityComponent must inject the presenter and the phone before initData
 * runs, and onReload repeats the bind check.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.shop.caiyicai.R
import com.shop.caiyicai.di.component.DaggerLoginComponent
import com.shop.caiyicai.di.module.LoginModule
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import com.shop.caiyicai.mvp.contract.LoginContract
import com.shop.caiyicai.mvp.presenter.LoginPresenter

import kotlinx.android.synthetic.main.user_activity_login_code.*

@Route(path = "/app/user_login_code")
class LoginCodeActivity : BaseLoadActivity<LoginPresenter>(), LoginContract.View {

    // Filled from the "phone" intent extra by ARouter injection in setupActivityComponent, so it
    // must not be read before that.
    @Autowired
    lateinit var phone: String

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(LoginModule(this))
                .build()
                .inject(this)
        // Runs after the Dagger inject, so phone is set before initData and isBind read it.
        ARouter.getInstance().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        imgClose.setOnClickListener {
            killMyself()
        }

        //获取验证码
        sbtnMsgCode.setOnClickListener { _ ->
            if (!TextUtils.isEmpty(phone)) {
                // An empty phone makes this button do nothing, with no message.
                mPresenter!!.senMsg(phone, sbtnMsgCode)
            }
        }

        //提交
        sbtnCommit.setOnClickListener { _ ->
            if (!TextUtils.isEmpty(phone)) {
                val msgCode = edtSmsCode.text.toString()
                if (TextUtils.isEmpty(msgCode)) {
                    showMessage("请输入短信验证码")
                } else {

                    // The tag is only set by setupView. Until the bind check has answered, the tag
                    // is null and the tap does nothing.
                    val isBindCode = sbtnCommit.tag as? Boolean ?: return@setOnClickListener
                    // True means the phone is already bound, so the user logs in with the phone
                    // and SMS code. False means the phone must be registered, and that also needs
                    // the activation code field that setupView made visible.
                    if (isBindCode) {
                        mPresenter!!.loginByCode(phone, msgCode)
                    } else {
                        val code = edtRecommendCode.text.toString()
                        if (TextUtils.isEmpty(code)) {
                            showMessage("请输入激活码")
                        } else {
                            // The SMS code is sent under the key "code" and the typed activation
                            // code under "recommendCode".
                            val map = hashMapOf<String, String>().apply {
                                this["phone"] = phone
                                this["code"] = msgCode
                                this["recommendCode"] = code
                            }
                            mPresenter!!.register(map)
                        }
                    }
                }
            }
        }

        // The listeners are set before the bind check starts, so the answer can arrive at any time
        // after this.
        isBind()

    }

    override fun onReload(v: View?) {
        super.onReload(v)
        // Repeats the bind check after a reload so the commit tag gets set again.
        isBind()
    }

    override fun setupView(isBindRecommendCode: Boolean) {
        /*
        1 绑定过验证码、登录
         0 没有绑定、注册
         */
        edtRecommendCode.visibility =  if(isBindRecommendCode) View.GONE else View.VISIBLE
        sbtnCommit.tag= isBindRecommendCode
    }

    // With an empty phone no request is sent, so the tag stays null and commit stays inert.
    private fun isBind() {
        if (!TextUtils.isEmpty(phone)) {
            mPresenter!!.isBindRecommendCode(phone)
        }
        
    }

    override fun initTitleView(): Int {
        return 0
    }

    override fun initContentView(): Int {
        return R.layout.user_activity_login_code
    }
}
