/*
 * Compile-time identifiers for third-party SDKs; Bugly.init reads BUGLY_APPID.
 */
package com.shop.caiyicai.app.config

/**
 * 三方库配置信息
 */
object ThirdConfig
{

    const val WX_APPID:String = "YOUR_WX_APPID"
    const val BUGLY_APPID:String = "YOUR_BUGLY_APPID"
}
