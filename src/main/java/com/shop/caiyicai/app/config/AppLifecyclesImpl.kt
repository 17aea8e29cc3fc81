/*
 * Sets up app-wide libraries through the framework's AppLifecycles hook: MultiDex in
 * attachBaseContext on devices below API 21, then in onCreate routing, utilities, LoadSir page
 * states, the user store and Bugly, in that order. UserManager.init must come before initBugly,
 * which reads the login state to tag crash reports.
 */
package com.shop.caiyicai.app.config

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.support.multidex.MultiDex
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.delegate.AppLifecycles
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.shop.caiyicai.framework.loadsir.EmptyCallback
import com.shop.caiyicai.framework.loadsir.ErrorCallback
import com.shop.caiyicai.framework.loadsir.LoadingCallback
import com.shop.caiyicai.utils.blankj.Utils
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * 开发者可以使用 AppLifecyles 管理三方库并初始化
 */
class AppLifecyclesImpl : AppLifecycles
{
    override fun attachBaseContext( base: Context)
    {
        //若不兼容 MultiDex, 请注释掉此行代码
        if (Build.VERSION.SDK_INT < 21)
            // API 21 and above load multiple dex files natively, so MultiDex is needed only below
            // that.
            MultiDex.install(base)
    }

    override fun onCreate( application: Application)
    {
        ARouter.init(application) // 尽可能早，推荐在Application中初始化
        // utils
        Utils.init(application)
        // SuccessCallback as the default means views wrapped by LoadSir first show their own
        // content.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        // 资源初始化
        UserManager.init(application)

        initBugly(application)
    }

    override fun onTerminate( application: Application)
    {}

    /**
     * 使用Bugly
     */
    private fun initBugly( application: Application)
    {
        val appId = application.packageName
        val processName = getProcessName(Process.myPid())
        val strategy =
            CrashReport.UserStrategy( application)
        // Reports upload only from the main process, whose name equals the package name; if the
        // name can't be read, the process uploads anyway.
        strategy.isUploadProcess = processName == null || processName == appId
        /*升级组件一些配置*/
        Beta.initDelay = 10 * 1000L
        // initDelay of 10 * 1000L is 10000 ms, so the upgrade check waits 10 seconds.
        Beta.autoCheckUpgrade = true
        Beta.showInterruptedStrategy = true
        Bugly.init( application, ThirdConfig.BUGLY_APPID, false, strategy)
        if (UserManager.isLogin)
        {
            CrashReport.setUserId(UserManager.getLoginInfo()?.id!!)
        }
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid int processId
     * @return String processName
     */
    private fun getProcessName( pid: Int): String?
    {
        var reader: BufferedReader? = null
        try
        {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName))
            {
                // cmdline ends in NUL characters, which the `<= ' '` predicate strips along with
                // whitespace.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable)
        {
            throwable.printStackTrace()
        } finally
        {
            try
            {
                reader?.close()
            } catch (exception: IOException)
            {
                exception.printStackTrace()
            }
        }
        // Reached only when reading fails; null makes initBugly let this process upload.
        return null
    }
}
