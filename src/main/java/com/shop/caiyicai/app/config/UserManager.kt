/*
 * Persists the signed-in user's login and profile records as Gson JSON strings in one private
 * SharedPreferences file, so the session survives restarts. init must run with the Application
 * before any getter or writer is used, because mPreferences is lateinit and throws until it is
 * assigned. Being logged in means only that a login record can be read back. Each JvmName function
 * exposes the same property under a distinct method name.
 */
package com.shop.caiyicai.app.config

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.shop.caiyicai.entity.LoginInfo
import com.shop.caiyicai.entity.UserInfo

/**
 * 登录用户的本地数据：登录信息与用户信息存在 SharedPreferences 里，重启后仍然登录
 */
object UserManager
{
    private const val KEY_LOGIN_INFO = "login_info"
    private const val KEY_USER_INFO = "user_info"
    private val mGson = Gson()
    private lateinit var mPreferences: SharedPreferences

    fun init(application: Application)
    {
        mPreferences = application.getSharedPreferences("user_manager", Context.MODE_PRIVATE)
    }

    val isLogin: Boolean
        get() = loginInfo != null

    @JvmName("checkLogin")
    fun isLogin(): Boolean = isLogin

    val loginInfo: LoginInfo?
        get() = read(KEY_LOGIN_INFO, LoginInfo::class.java)

    @JvmName("readLoginInfo")
    fun getLoginInfo(): LoginInfo? = loginInfo

    fun cacheLoginInfo(loginInfo: LoginInfo)
    {
        mPreferences.edit().putString(KEY_LOGIN_INFO, mGson.toJson(loginInfo)).apply()
    }

    val userInfo: UserInfo?
        get() = read(KEY_USER_INFO, UserInfo::class.java)

    @JvmName("readUserInfo")
    fun getUserInfo(): UserInfo? = userInfo

    fun putUserInfo(userInfo: UserInfo)
    {
        mPreferences.edit().putString(KEY_USER_INFO, mGson.toJson(userInfo)).apply()
    }

    /**
     * 退出登录：清除登录信息与用户信息
     */
    fun clearUserData()
    {
        // clear() drops every key in this preferences file, so isLogin reads false afterwards.
        mPreferences.edit().clear().apply()
    }

    // Returns null when the key was never written or has been cleared; otherwise it parses the
    // stored JSON into the requested class on every call, with no in-memory cache.
    private fun <T> read(key: String, type: Class<T>): T? =
        mPreferences.getString(key, null)?.let { mGson.fromJson(it, type) }
}
