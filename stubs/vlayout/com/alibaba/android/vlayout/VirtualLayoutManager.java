/* Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves: only the members this app calls. */
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A vertical grid fine enough for every block's columns; the DelegateAdapter gives each item its
 * share of a row.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    static final int SPANS = 12;

    public VirtualLayoutManager(Context context) {
        super(context, SPANS);
    }
}
