/* Stand-in for FlowLayout (com.zhy.view.flowlayout), which no registry serves: only the members this app calls. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout of the adapter's tags with one selected at a time: the adapter's preselected tag
 * first, then the one last tapped.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private int mSelected = -1;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        mSelected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> select(position));
            addView(tag);
        }
        for (Object pos : adapter.getPreCheckedList()) {
            int position = (Integer) pos;
            if (position >= 0 && position < getChildCount()) {
                select(position);
                break;
            }
        }
    }

    private void select(int position) {
        // A tap on the selected tag keeps it; the library's TagFlowLayout unselects it and allows
        // many.
        if (position == mSelected) {
            return;
        }
        if (mSelected >= 0) {
            View old = getChildAt(mSelected);
            old.setSelected(false);
            mTagAdapter.unSelected(mSelected, old);
        }
        mSelected = position;
        View tag = getChildAt(position);
        tag.setSelected(true);
        mTagAdapter.onSelected(position, tag);
    }
}
