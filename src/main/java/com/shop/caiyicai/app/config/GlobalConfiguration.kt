/*
 * Supplies the app's settings to the framework's ConfigModule hook: applyOptions sets networking,
 * JSON, image-loading and error-handling options on the global builder, and the inject methods add
 * this app's application and activity lifecycle handlers to the framework's lists. No fragment
 * callbacks are added.
 */
package com.shop.caiyicai.app.config

import android.app.Application
import android.content.Context
import android.support.v4.app.FragmentManager

import com.google.gson.GsonBuilder
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.AppModule
import com.jess.arms.di.module.ClientModule
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.GlobalHttpHandler
import com.jess.arms.http.log.RequestInterceptor
import com.jess.arms.integration.ConfigModule
import com.shop.caiyicai.app.config.image.CommonGlideImageLoaderStrategy

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * ImageLoader, Gson, OkHttp, RxErrorHandler 等的配置信息
 */
class GlobalConfiguration : ConfigModule
{
    override fun applyOptions( context: Context?,  builder: GlobalConfigModule.Builder?)
    {
        if (builder == null)
            return

        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
        // Every Retrofit service resolves relative paths against this base URL, so it must keep
        // its trailing slash. A run or test points it elsewhere with -Dcaiyicai.baseurl=...
        builder.baseurl(System.getProperty("caiyicai.baseurl", "https://api.mall.example/")) //域名全局修改地方
        // Image loading goes through CommonGlideImageLoaderStrategy, and response errors are
        // passed to ResponseErrorListenerImpl.
        builder.imageLoaderStrategy(CommonGlideImageLoaderStrategy()) //这里建议全局使用主项目定义的(可在主项目自定义重用Glide配置)
        builder.responseErrorListener(ResponseErrorListenerImpl())
        // Gson writes null fields instead of dropping them, and maps with non-string keys are
        // written as arrays of key-value pairs rather than with toString keys.
        builder.gsonConfiguration( object: AppModule.GsonConfiguration
        {
            override fun configGson(context: Context?, builder: GsonBuilder)
            {
                builder.serializeNulls().enableComplexMapKeySerialization()
            }
        })
        builder.okhttpConfiguration( object: ClientModule.OkhttpConfiguration
        {
            override fun configOkhttp(context: Context?,  builder: OkHttpClient.Builder)
            {
                // Writing, connecting and reading each get 60 seconds before the call fails with a
                // timeout.
                builder.writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
            }
        })
        // Both hooks return what they receive, so no request or response is rewritten here.
        builder.globalHttpHandler( object: GlobalHttpHandler
        {
            override fun onHttpRequestBefore(chain: Interceptor.Chain?,  request: Request?): Request? = request

            override fun onHttpResultResponse( httpResult: String?,  chain: Interceptor.Chain?,  response: Response?): Response? = response
        })
    }

    override fun injectAppLifecycle( context: Context?,  lifecycles: MutableList<AppLifecycles>?)
    { // 向Application的生命周期中注入一些自定义逻辑
        // Each call adds a new AppLifecyclesImpl, whose onCreate runs the library setup.
        lifecycles?.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle( context: Context?, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>?)
    {
        // 向Activity的生命周期中注入一些自定义逻辑
        lifecycles?.add(ActivityLifecycleCallbacksImpl())
    }

    override fun injectFragmentLifecycle( context: Context?,  lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>?)
    {
    }
}
