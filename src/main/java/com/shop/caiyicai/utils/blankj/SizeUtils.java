/*
 * dp2px scales by the density of the Application held in Utils, so Utils must be initialised
 * first. It rounds half up: 3dp at density 1.5 gives 4.5 + 0.5, which is 5 px.
 */
package com.shop.caiyicai.utils.blankj;

/**
 * 尺寸换算
 */
public final class SizeUtils {
    private SizeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int dp2px(float dpValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
