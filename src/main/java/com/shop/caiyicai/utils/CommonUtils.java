/*
 * Static helpers that open pages through ARouter routes and copy text to the system clipboard; the
 * private constructor throws so no instance can exist.
 */
package com.shop.caiyicai.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shop.caiyicai.framework.utils.ShowUtils;

public class CommonUtils {
    private CommonUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    //跳转到指定页面
    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 跳转到 WEB 页
     *
     * @param url 页面 URL
     */
    public static void navigationWeb(String url) {
        // Opens the /app/web route with the url under the string extra loadUrl, which the
        // receiving page must read.
        ARouter.getInstance().build("/app/web")
                .withString("loadUrl", url)
                .navigation();
    }

    /**
     * 复制文本到粘贴板
     *
     * @param context 应用上下文
     * @param text    需要复制的文本
     */
    public static void copyTextToBoard(Context context, String text) {
        // Null or empty text returns early, leaving the clipboard untouched and showing no
        // message.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("Label", text);
        cmb.setPrimaryClip(clipData);
        ShowUtils.showMessage(context, "已复制到剪切板");
    }

}
