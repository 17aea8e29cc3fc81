package com.shop.caiyicai.app.widget

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * 网格列表的等间距：每列宽度相同，includeEdge 时四周也留出间距
 */
class SpaceItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration()
{
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
    {
        val position = parent.getChildAdapterPosition(view)
        // Assumes every item takes exactly one column.
        val column = position % spanCount
        if (includeEdge)
        {
            // Example with spanCount 3 and spacing 30: left/right are 30/10, 20/20, 10/30. Every
            // cell loses 40, so columns stay equal.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        }
        else
        {
            // Same numbers without edges: 0/20, 10/10, 20/0.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
