/*
 * Shows a web page whose URL arrives through the "/app/web" route, and shows the page's title in
 * the title bar. The URL is injected in setupActivityComponent and loaded in initData. Back
 * presses step through the page history before closing the screen. The WebView is torn down when
 * the activity is destroyed.
 */
package com.shop.caiyicai.mvp.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.shop.caiyicai.R
import com.shop.caiyicai.framework.ui.BaseActionActivity
import com.shop.caiyicai.mvp.ui.widget.MyWebview
import kotlinx.android.synthetic.main.activity_web.*

@Route(path = "/app/web")
class WebViewActivity : BaseActionActivity<IPresenter>() {

    // Lateinit, so reading it before injection assigns it throws.
    @Autowired
    lateinit var loadUrl: String

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs the generated syringe, which assigns loadUrl from the intent extra.
        ARouter.getInstance().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each time the page reports a title, the listener copies it into tvTitle.
        webView.setOnWebViewListener(object :MyWebview.OnWebViewListener{
            override fun onTitleReceive(title: String?) {
                tvTitle.text = title
            }

        })
        // Needs loadUrl already injected.
        webView.loadUrl(loadUrl)
        imgClose.setOnClickListener { killMyself() }
    }



    override fun onBackPressed() {
        // Back steps through the page history first, and only leaves the screen when there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            //点击回退按钮,网页退回上一步
            webView.goBack()
        } else {
            //点击回退按钮,关闭当前页面
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Frees the WebView before the base class finishes its own teardown.
        clearWebViewResource()
        super.onDestroy()
    }
    // The view is cleared of children, tag and history before destroy(), since a destroyed WebView
    // should not be used further.
    private fun clearWebViewResource() {
        if (webView != null) {
            webView.removeAllViews()
            webView.tag = null
            webView.clearHistory()
            webView.destroy()
        }
    }

    // Layout that supplies the synthetic webView, tvTitle and imgClose views.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }

}
