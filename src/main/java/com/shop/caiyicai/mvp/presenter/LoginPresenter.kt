/*
 * Drives login, registration, SMS code sending and password changes. Each action calls one model
 * method, applies a shared scheduler transformer and handles the returned HttpResult in a
 * subscriber whose stream errors go to the injected RxErrorHandler. Code login, password login and
 * both registrations end in setupResult, which caches the login info in UserManager, posts a
 * "login" event and closes the view. Sending a code starts a countdown on the caller's button that
 * keeps it disabled for smsTime seconds and ends with the activity.
 */
package com.shop.caiyicai.mvp.presenter

import android.widget.Button
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.LoginInfo
import com.shop.caiyicai.entity.SmsCode
import com.shop.caiyicai.framework.mvp.BaseHandleSubscriber
import com.shop.caiyicai.framework.utils.RxUtils
import com.shop.caiyicai.mvp.contract.LoginContract
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class LoginPresenter @Inject constructor(model: LoginContract.Model, rootView: LoginContract.View) : BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {

    /**
     * Field injection fills this after construction, and every subscriber below passes it on for
     * error handling.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler


    /**
     * The countdown runs this many one-second ticks, and the label counts down from this value.
     */
    private val smsTime = 60L   //短信发送时间间隔


    /**
     * 是否绑定了推荐人
     */
    fun isBindRecommendCode(phone: String) {
        mModel.isBindRecommendCode(phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(object : BaseHandleSubscriber<HttpResult<Boolean>>(mErrorHandler, mRootView) {
                    override fun onSuccess(result: HttpResult<Boolean>?) {

                        // A result without data counts as not bound, so setupView receives false.
                        result?.let { mRootView.setupView(it.data ?: false) }
                    }
                })
    }


    /**
     * 发送验证码
     */
    fun senMsg(phone: String, button: Button) {
        mModel.sendMsg(phone)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<SmsCode>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<SmsCode>) {
                        // The countdown starts only on a successful send. Otherwise the button
                        // stays enabled and the server message is shown.
                        if (result.isSuccess) {
                            //显示时间间隔
                            setMsgInterval(button)
                        } else {
                            mRootView.showMessage(result.msg!!)
                        }
                    }
                })


    }

    /**
     * 短信登录
     */
    fun loginByCode(phone: String, code: String) {
        mModel.loginByCode(phone, code)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<LoginInfo>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<LoginInfo>) {
                        // Code login shares setupResult with password login and both
                        // registrations.
                        setupResult(result)
                    }
                })
    }

    /**
     * 密码登录
     */
    fun loginByPassword(phone: String, password: String) {
        mModel.loginByPassword(phone, password)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<LoginInfo>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<LoginInfo>) {
                        setupResult(result)
                    }
                })
    }

    /**
     * 短信注册
     */
    fun register(params: HashMap<String, String>) {
        mModel.register(params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<LoginInfo>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<LoginInfo>) {
                        setupResult(result)
                    }
                })
    }


    /**
     * 密码注册
     */
    fun registerByPassword(params: HashMap<String, String>) {
        mModel.registerByPassword(params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<LoginInfo>>(mErrorHandler) {
                    override fun onNext(result: HttpResult<LoginInfo>) {
                        setupResult(result)
                    }
                })
    }


    /**
     * 修改支付密码
     */
    fun modifyPayPassword(params: HashMap<String, String>) {
        mModel.modifyPayPassword(params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    override fun onNext(t: HttpResult<String>) {
                        // The server message is shown on both success and failure.
                        mRootView.showMessage(t.msg!!)
                        // On success the cached login info gets payPassword 1 if it did not
                        // already report a pay password. The info is then cached again, without
                        // another request, before the view closes.
                        if (t.isSuccess) {
                            UserManager.loginInfo?.let {
                                if (!it.enablePayPwd()) {
                                    it.payPassword = 1
                                    UserManager.cacheLoginInfo(it)
                                }
                            }
                            mRootView.killMyself()
                        }
                    }

                })
    }


    /**
     * 修改登录密码
     */
    fun modifyLoginPassword(params: HashMap<String, String>) {
        mModel.modifyLoginPassword(params)
                .compose(RxUtils.applySchedulersByCommit(mRootView))
                .subscribe(object : ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    override fun onNext(t: HttpResult<String>) {
                        mRootView.showMessage(t.msg!!)
                        // The view closes only on success, so after a failure the user can retry
                        // with the message shown.
                        if (t.isSuccess) {
                            mRootView.killMyself()
                        }
                    }
                })
    }


    /**
     * 设置获取验证码时间间隔 以及更新button显示
     */
    private fun setMsgInterval(button: Button) {
        //先禁用按钮 然后设置倒计时
        RxView.enabled(button).accept(false)
        // interval emits 0, 1, 2, … with the first value one second after subscribing. With
        // take(60) the ticks run 0 to 59, so the label reads "60 s" down to "1 s" before
        // onComplete.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(smsTime)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {

                        // After the last tick the button gets its idle label back and is enabled
                        // again.
                        RxTextView.text(button).accept("\u83b7\u53d6\u9a8c\u8bc1\u7801")
                        RxView.enabled(button).accept(true)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Long) {

                        // Remaining seconds are smsTime minus the tick index, for example tick 10
                        // shows "50 s".
                        RxTextView.text(button).accept("${smsTime - t} s")
                    }

                    override fun onError(e: Throwable) {
                        // A stream error restores the button the same way, so it is never left
                        // disabled.
                        RxTextView.text(button).accept("\u83b7\u53d6\u9a8c\u8bc1\u7801")
                        RxView.enabled(button).accept(true)
                    }
                })
    }


    /**
     * On success with data present, the info is cached, a "login" event is posted, a message is
     * shown and the view closes. A success without data does nothing. A failure shows the server
     * message and keeps the view open.
     */
    private fun setupResult(result: HttpResult<LoginInfo>) {
        if (result.isSuccess) {

            // Caching happens before the event is posted, so listeners that read UserManager on
            // the event see the new login.
            result.data?.let {
                //缓存登录信息
                UserManager.cacheLoginInfo(it)
                //登录成功 发送event
                EventBus.getDefault().post("login", "login")
                mRootView.showMessage("\u767b\u5f55\u6210\u529f")
                //结束页面
                mRootView.killMyself()

            }
        } else {
            mRootView.showMessage(result.msg!!)
        }
    }

}
