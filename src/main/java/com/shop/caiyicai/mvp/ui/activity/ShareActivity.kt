/*
 * Shows the logged-in user's share link as a QR code image. When data loads, it reads the cached
 * user info, encodes the share URL into a bitmap on an IO thread, and hands the bitmap to the main
 * thread for the image view. The stream is tied to the activity lifecycle through
 * RxLifecycleUtils, and a failure is logged and reported through showMessage.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.lifecycle.Lifecycleable
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.app.config.arouter.RouterInterceptor
import com.shop.caiyicai.framework.ui.BaseLoadActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_share.*
import timber.log.Timber

/**
 * 分享
 */
@Route(path = "/user/share", extras = RouterInterceptor.NEED_LOGIN)
class ShareActivity : BaseLoadActivity<IPresenter>(){

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initContentView(): Int {
        return R.layout.activity_share
    }

    override fun initTitleView(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val userInfo = UserManager.userInfo
        // If there is no user info or no share URL, nothing is encoded and no message is shown, so
        // the image view keeps its layout default.
        if (userInfo != null){
            val shareUrl = userInfo.shareUrl
            if (shareUrl != null){
                // Because of subscribeOn, the map step runs on an IO thread. The QR code is 93dp
                // square, converted to pixels for the screen; for example, at a density of 3 that
                // is about 279 px.
                Observable.just(shareUrl)
                        .subscribeOn(Schedulers.io())
                        .map {url->
                            QRCodeEncoder.syncEncodeQRCode(url, BGAQRCodeUtil.dp2px(this, 93f))
                        }
                        .compose(RxLifecycleUtils.bindToLifecycle(this as Lifecycleable<*>))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Bitmap> {
                            override fun onComplete() {
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            // This runs on the main thread because of the observeOn above, so the
                            // view can be touched safely here.
                            override fun onNext(t: Bitmap) {
                                imgQrcode.setImageBitmap(t)
                            }

                            // Encoding errors end the stream here; the user sees "生成二维码失败" and the
                            // image view stays unchanged.
                            override fun onError(e: Throwable) {
                                Timber.w("$TAG onError：$e")
                                showMessage("生成二维码失败")
                            }

                        })
            }
        }
    }


}
