/*
 * Lets the bottom bar switch tabs on tap as BottomBarLayout does, or, with the flag turned off,
 * only report the tap.
 */
package com.shop.caiyicai.app.widget

import android.content.Context
import android.util.AttributeSet
import com.chaychan.library.BottomBarItem
import com.chaychan.library.BottomBarLayout

/**
 * 底部导航栏：关闭自动切换后，点击只通知点中的位置，由代码设置 currentItem 来切换
 */
class MyBottomBarLayout(context: Context, attrs: AttributeSet?) : BottomBarLayout(context, attrs)
{
    private var mAutoSwitchIcon = true

    fun setAutoSwitchIcon(autoSwitchIcon: Boolean)
    {
        mAutoSwitchIcon = autoSwitchIcon
    }

    override fun onItemTapped(item: BottomBarItem, position: Int)
    {
        if (mAutoSwitchIcon)
        {
            super.onItemTapped(item, position)
        }
        else
        {
            // currentItem is unchanged at this point, so the listener gets the existing index next
            // to the tapped one, and the bar moves only when code sets currentItem.
            onItemSelectedListener?.onItemSelected(item, currentItem, position)
        }
    }
}
