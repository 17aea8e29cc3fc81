/*
 * JavaScript is on, and a plain WebViewClient keeps navigation inside the view. The
 * WebChromeClient forwards each received title to the single listener set through
 * setOnWebViewListener. A later call replaces that listener, and titles that arrive before any
 * listener is set are dropped.
 */
package com.shop.caiyicai.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 内嵌网页：链接在本页打开，页面标题通过 OnWebViewListener 回传
 */
@SuppressLint("SetJavaScriptEnabled")
class MyWebview(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
{
    private var mListener: OnWebViewListener? = null

    init
    {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient()
        {
            override fun onReceivedTitle(view: WebView, title: String?)
            {
                mListener?.onTitleReceive(title)
            }
        }
    }

    fun setOnWebViewListener(listener: OnWebViewListener)
    {
        mListener = listener
    }

    interface OnWebViewListener
    {
        fun onTitleReceive(title: String?)
    }
}
