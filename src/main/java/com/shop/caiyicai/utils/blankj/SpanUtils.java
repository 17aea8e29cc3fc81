/*
 * Each append first applies the pending size, colour and bold flags to the previous segment and
 * clears them, then records where the new text starts. The setters only record flags, and create
 * applies them to the last segment. Flags set before any append are kept, because applyLast
 * returns early while mStart is -1, so they style the first segment.
 */
package com.shop.caiyicai.utils.blankj;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 富文本拼接：每次 append 开始一段，其后的 set 方法作用于这一段
 */
public final class SpanUtils {
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private int mStart = -1;
    private int mFontSize = -1;
    private boolean mFontSizeIsDp;
    private int mForegroundColor;
    private boolean mHasForegroundColor;
    private boolean mBold;

    public SpanUtils append(CharSequence text) {
        applyLast();
        mStart = mBuilder.length();
        mBuilder.append(text);
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        mFontSize = size;
        mFontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        mForegroundColor = color;
        mHasForegroundColor = true;
        return this;
    }

    public SpanUtils setBold() {
        mBold = true;
        return this;
    }

    public SpannableStringBuilder create() {
        applyLast();
        return mBuilder;
    }

    /**
     * Take append("¥").setFontSize(12, true).append("9.9").setBold().create(). The second append
     * puts the size span over 0 to 1, and create puts bold over 1 to 4.
     */
    private void applyLast() {
        if (mStart < 0) {
            return;
        }
        int end = mBuilder.length();
        if (mFontSize != -1) {
            mBuilder.setSpan(new AbsoluteSizeSpan(mFontSize, mFontSizeIsDp), mStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mHasForegroundColor) {
            mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), mStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mBold) {
            mBuilder.setSpan(new StyleSpan(Typeface.BOLD), mStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mStart = -1;
        mFontSize = -1;
        mHasForegroundColor = false;
        mBold = false;
    }
}
