/*
 * Builds styled price and reward texts as SpannableStringBuilder through SpanUtils, without
 * keeping any state. Each method appends its segments in order, and each setFontSize or setBold
 * call styles the segment appended just before it, so symbols and words stay smaller than the
 * figures. The Detail methods use larger sizes than their non-detail counterparts.
 */
package com.shop.caiyicai.utils;

import android.text.SpannableStringBuilder;

import com.shop.caiyicai.utils.blankj.SpanUtils;

public class SpanTransformer {
    private SpanTransformer() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    //转 现价
    public static SpannableStringBuilder converPrice(String price) {

        // The price string is appended as given, so converPrice("9.9") shows ¥9.9 with the figure
        // larger than the symbol.
        return new SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .append(price)
                .setFontSize(16, true)
                .create();
    }

    //转 原价
    public static SpannableStringBuilder converOriginalPrice(String originalPrice) {
        // Same shape as converPrice, with every size one step smaller.
        return new SpanUtils()
                .append("¥")
                .setFontSize(11, true)
                .append(originalPrice)
                .setFontSize(15, true)
                .create();
    }

    /**
     * 钱数+彩钻价格
     *
     * @param money   钱数
     * @param diamond 彩钻数
     */
    public static SpannableStringBuilder converDiamondInfo(double money, int diamond) {
        // String.valueOf keeps the double's own form, so money 99.0 and diamond 5 give ¥99.0+5彩钻
        // rather than ¥99+5彩钻; only the two numbers are bold.
        return new SpanUtils()
                .append("¥")
                .setFontSize(12, true)
                .append(String.valueOf(money))
                .setFontSize(16, true)
                .setBold()
                .append("+")
                .setFontSize(12, true)
                .append(String.valueOf(diamond))
                .setFontSize(16, true)
                .setBold()
                .append("彩钻")
                .setFontSize(12, true)
                .create();
    }

    /**
     * 赚积分彩钻
     *
     * @param points  积分
     * @param diamond 彩钻数
     */
    public static SpannableStringBuilder converRateInfo(int points, int diamond) {
        // Integers print as they are: points 10 and diamond 2 give 赚10积分+2彩钻, with the numbers at
        // 12 and the words at 10.
        return new SpanUtils()
                .append("赚")
                .setFontSize(10, true)
                .append(String.valueOf(points))
                .setFontSize(12, true)
                .setBold()
                .append("积分+")
                .setFontSize(10, true)
                .append(String.valueOf(diamond))
                .setFontSize(12, true)
                .setBold()
                .append("彩钻")
                .setFontSize(10, true)
                .create();
    }

    /**
     * 详情 价格
     *
     * @param money 价格
     */
    public static SpannableStringBuilder converDetailPrice(double money) {
        // A double such as 12.5 shows as ¥12.5, and 20 shows as ¥20.0.
        return new SpanUtils()
                .append("¥")
                .setFontSize(13, true)
                .append(String.valueOf(money))
                .setFontSize(18, true)
                .setBold()
                .create();
    }

    /**
     * 详情 积分彩钻
     *
     * @param points  积分
     * @param diamond 彩钻数
     */
    public static SpannableStringBuilder converDetailRateInfo(int points, int diamond) {
        // Same layout as converRateInfo, with a different lead character and sizes 12 and 15
        // instead of 10 and 12.
        return new SpanUtils()
                .append("赠")
                .setFontSize(12, true)
                .append(String.valueOf(points))
                .setFontSize(15, true)
                .setBold()
                .append("积分+")
                .setFontSize(12, true)
                .append(String.valueOf(diamond))
                .setFontSize(15, true)
                .setBold()
                .append("彩钻")
                .setFontSize(12, true)
                .create();
    }

    /**
     * 详情 彩钻价格
     *
     * @param money   钱数
     * @param diamond 彩钻数
     */
    public static SpannableStringBuilder converDetailDiamondInfo(double money, int diamond) {
        // Unlike converDiamondInfo, the symbol is followed by a space, so 99.0 and 5 give ¥
        // 99.0+5彩钻.
        return new SpanUtils()
                .append("¥ ")
                .setFontSize(13, true)
                .append(String.valueOf(money))
                .setFontSize(18, true)
                .setBold()
                .append("+")
                .setFontSize(13, true)
                .append(String.valueOf(diamond))
                .setFontSize(18, true)
                .setBold()
                .append("彩钻")
                .setFontSize(13, true)
                .create();
    }
}
