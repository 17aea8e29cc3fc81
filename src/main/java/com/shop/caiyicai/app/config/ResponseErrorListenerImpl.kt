/*
 * Reports request errors that reach the global error handler by logging each throwable under the
 * ResponseError tag and then showing the user the text that Utils.converException derives from it.
 */
package com.shop.caiyicai.app.config

import android.content.Context
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.framework.utils.Utils
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import timber.log.Timber

/**
 * 请求出错时（未被订阅者自行处理的）提示用户
 */
class ResponseErrorListenerImpl : ResponseErrorListener
{
    override fun handleResponseError(context: Context, t: Throwable)
    {
        // The log is written first, so the raw throwable is kept even though the user only sees
        // the converted message.
        Timber.tag("ResponseError").w(t)
        ShowUtils.showMessage(context, Utils.converException(t))
    }
}
