/*
 * Each click flips expanded and sets maxLines to Int.MAX_VALUE or back to 2. A later
 * setOnClickListener on this view replaces the toggle.
 */
package com.shop.caiyicai.mvp.ui.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

/**
 * 可展开的文本：收起时只显示前两行，点击展开全文，再次点击收起
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
{
    private var expanded = false

    init
    {
        maxLines = 2
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else 2
        }
    }
}
