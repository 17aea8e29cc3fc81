/*
 * init stores the Application in a static field and replaces any earlier one. getApp throws a
 * NullPointerException until init has run, and SizeUtils.dp2px depends on that.
 */
package com.shop.caiyicai.utils.blankj;

import android.app.Application;

/**
 * 保存应用的 Application，供各工具类取得 Context
 */
public final class Utils {
    private static Application sApplication;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) {
            throw new NullPointerException("u should init first");
        }
        return sApplication;
    }
}
