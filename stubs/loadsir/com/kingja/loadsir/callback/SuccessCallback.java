/* Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The target's own content, shown when loading succeeded.
 */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
