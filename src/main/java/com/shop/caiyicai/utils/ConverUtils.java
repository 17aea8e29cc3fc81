/*
 * Turns a relative image path into a full address under a fixed image host; null or empty input
 * yields an empty string.
 */
package com.shop.caiyicai.utils;

import android.text.TextUtils;

public class ConverUtils {
    private ConverUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 拼接图片完整地址
     */
    public static String converImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return "http://image." + "shop.example" + "/" + url;
    }


}
