/* Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves: only the members this app calls. */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** One item a row. */
public class LinearLayoutHelper extends LayoutHelper {
    @Override
    protected int getSpanCount() {
        return 1;
    }
}
