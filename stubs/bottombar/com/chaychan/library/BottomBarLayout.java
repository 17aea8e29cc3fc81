/* Stand-in for BottomBarLayout (com.chaychan.library), which no registry serves: only the members this app calls. */
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of BottomBarItems: a tap selects the item and reports it; setCurrentItem selects one
 * without reporting.
 */
public class BottomBarLayout extends LinearLayout {
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> onItemTapped((BottomBarItem) v, position));
        }
        updateSelection();
    }

    /** What a tap does: select, then report. */
    protected void onItemTapped(BottomBarItem item, int position) {
        int previous = mCurrentItem;
        setCurrentItem(position);
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(item, previous, position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    protected OnItemSelectedListener getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        updateSelection();
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == mCurrentItem);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
