/*
 * A full-screen launch screen. It hides the system bars, waits on a timer, then opens MainActivity
 * with a slide transition and closes itself.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.gyf.barlibrary.BarHide
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.Lifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.shop.caiyicai.MainActivity
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.ui.BaseActionActivity
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 启动页
 */
class SplashActivity : BaseActionActivity<IPresenter>(){
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun configImmersionBar() {
        // FLAG_HIDE_BAR hides both the status bar and the navigation bar while the splash is
        // shown.
        mImmersionBar
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // After a two-second delay the main screen opens; leaving the splash early ends the timer.
        Observable.timer(2, TimeUnit.SECONDS)
        .compose(RxLifecycleUtils.bindToLifecycle<Long>(this as Lifecycleable<*>))
        .subscribe{
            startMain()
        }
    }

    private fun startMain(){
        // overridePendingTransition must follow startActivity directly so the slide animation
        // applies to this transition.
        startActivity(Intent(this, MainActivity::class.java))
        // jump animation
        this@SplashActivity.overridePendingTransition(
                R.anim.push_right_in, R.anim.push_left_out)
        // Closing the splash means pressing Back in the main screen does not return here.
        killMyself()
    }
}
