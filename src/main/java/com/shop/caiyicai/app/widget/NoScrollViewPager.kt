/*
 * Returning false from both touch hooks stops the pager from intercepting or consuming swipes, so
 * touches reach its children and pages change only through setCurrentItem.
 */
package com.shop.caiyicai.app.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 不能左右滑动的 ViewPager，只由代码切换页面
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
{
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
