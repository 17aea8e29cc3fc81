/*
 * Gates navigation on login: ARouter passes each route through this interceptor, and a route whose
 * extra equals NEED_LOGIN is stopped and replaced by the login page when no login record is
 * stored. Every other route continues unchanged.
 */
package com.shop.caiyicai.app.config.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.shop.caiyicai.app.config.UserManager

/**
 * 登录拦截：路由的 extras 为 6 表示需要登录，未登录时改去登录页
 */
@Interceptor(priority = 8)
class RouterInterceptor : IInterceptor
{
    override fun init(context: Context)
    {
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback)
    {
        if (postcard.extra == NEED_LOGIN && !UserManager.isLogin)
        {
            // The original navigation is interrupted with no exception, and only then is the login
            // route opened in its place.
            callback.onInterrupt(null)
            ARouter.getInstance().build("/app/user_login").navigation()
        }
        else
        {
            callback.onContinue(postcard)
        }
    }

    companion object
    {
        const val NEED_LOGIN = 6
    }
}
