/*
 * Lets a logged-in user enter a bank name, account number and holder name, and submits them as a
 * bank-card binding request. On a successful response it returns the entered card to the caller as
 * the activity result. setupActivityComponent supplies the API service and the error handler that
 * the submit click later uses, so they must be set before the button is pressed. The click handler
 * checks the three fields, builds the request map and hands it to bindAccount, whose subscriber
 * closes the screen on success.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.allen.library.SuperButton
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.app.config.http.ApiService
import com.shop.caiyicai.entity.CardInfo
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.framework.utils.RxUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * describe:银行账户类
 */
@Route(path = "/app/bind_account", extras = RouterInterceptor.NEED_LOGIN)
class BindAccountActivity : BaseActionActivity<IPresenter>() {
    private lateinit var mApi: ApiService
    /**
     * Read once when the activity is constructed. The !! throws if no login info exists at that
     * point, and the route is marked NEED_LOGIN.
     */
    private val uid = UserManager.loginInfo?.id!!
    private lateinit var mErrorHandler: RxErrorHandler

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_account
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        mErrorHandler = appComponent.rxErrorHandler()
        mApi = appComponent.repositoryManager().obtainRetrofitService(ApiService::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        findViewById<SuperButton>(R.id.sbtnCommit)
                .setOnClickListener {
                    val paramArr = arrayOf(findViewById<EditText>(R.id.edtBankName).text.toString().trim(), findViewById<EditText>(R.id.edtAccount).text.toString().trim(), findViewById<EditText>(R.id.edtName).text.toString().trim())
                    // Each of the three trimmed fields must be non-empty. The first empty one
                    // shows a prompt and returns from the click lambda, so no request is sent.
                    paramArr.forEach {
                        if (TextUtils.isEmpty(it)) {
                            showMessage("请将信息填写完整")
                            return@setOnClickListener
                        }
                    }
                    val bankName = findViewById<EditText>(R.id.edtBankName).text.toString().trim()
                    val cardNo = findViewById<EditText>(R.id.edtAccount).text.toString().trim()
                    val name = findViewById<EditText>(R.id.edtName).text.toString().trim()
                    val params = hashMapOf<String, String>()
                    params["uid"] = uid
                    params["name"] = name
                    params["bankName"] = bankName
                    params["cardNo"] = cardNo

                    bindAccount(params)
                }
    }

    /**
     * 银行卡绑定
     */
    private fun bindAccount(params: HashMap<String, String>) {
        // Request failures go to mErrorHandler through ErrorHandleSubscriber, so onNext only sees
        // a decoded response.
        mApi.addBankCard(params)
                .compose(RxUtils.applySchedulersByCommit(this))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    override fun onNext(t: HttpResult<String>) {
                        if (t.isSuccess) {
                            // The returned CardInfo is built from the submitted values, not from
                            // the response. It is passed back under the "cardInfo" extra with
                            // RESULT_OK.
                            val info = CardInfo()
                            info.bankName = params["bankName"]
                            info.cardNo = params["cardNo"]

                            val intent = Intent()
                            intent.putExtra("cardInfo",info)
                            setResult(Activity.RESULT_OK,intent)
                            killMyself()
                        }
                        // The server message is shown whether or not the binding succeeded.
                        showMessage(t.msg!!)
                    }
                })
    }
}
