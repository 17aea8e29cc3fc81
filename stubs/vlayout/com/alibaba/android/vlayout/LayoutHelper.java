/* Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves: only the members this app calls. */
package com.alibaba.android.vlayout;

/**
 * How one sub-adapter's block is laid out: its columns, background and padding.
 */
public abstract class LayoutHelper {
    private int bgColor;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    /** Columns the block spans its items over. */
    protected abstract int getSpanCount();

    protected int getGap() {
        return 0;
    }

    protected boolean isAutoExpand() {
        return false;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
