/* Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves: only the members this app calls. */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** Items in rows of spanCount, gap apart. */
public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private int gap;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    protected int getSpanCount() {
        return spanCount;
    }

    @Override
    protected int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    /** When on, a last row with fewer items stretches them to fill it. */
    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    @Override
    protected boolean isAutoExpand() {
        return autoExpand;
    }
}
