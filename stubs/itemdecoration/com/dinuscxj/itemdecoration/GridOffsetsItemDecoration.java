/* Stand-in for RecyclerItemDecoration (com.dinuscxj.itemdecoration), which no registry serves: only the members this app calls. */
package com.dinuscxj.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between the items of a vertical grid, and around its edge when asked.
 */
public class GridOffsetsItemDecoration extends RecyclerView.ItemDecoration {
    public static final int GRID_OFFSETS_VERTICAL = 1;
    private int mVerticalItemOffsets;
    private int mHorizontalItemOffsets;
    private boolean mOffsetEdge;

    /**
     * The orientation argument is ignored, so offsets are always worked out as for a vertical
     * grid, whereas the library class keeps the orientation and also lays out horizontal grids.
     */
    public GridOffsetsItemDecoration(int orientation) {
    }

    public void setVerticalItemOffsets(int verticalItemOffsets) {
        mVerticalItemOffsets = verticalItemOffsets;
    }

    public void setHorizontalItemOffsets(int horizontalItemOffsets) {
        mHorizontalItemOffsets = horizontalItemOffsets;
    }

    public void setOffsetEdge(boolean offsetEdge) {
        mOffsetEdge = offsetEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int edge = mOffsetEdge ? mHorizontalItemOffsets : 0;
        outRect.left = column == 0 ? edge : mHorizontalItemOffsets / 2;
        outRect.right = column == spanCount - 1 ? edge : mHorizontalItemOffsets / 2;
        outRect.top = position < spanCount ? (mOffsetEdge ? mVerticalItemOffsets : 0) : mVerticalItemOffsets;
        outRect.bottom = 0;
    }
}
