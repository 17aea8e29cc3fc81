/*
 * LoadSir state that inflates the empty-list layout.
 */
package com.shop.caiyicai.framework.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.shop.caiyicai.R;

/**
 * 空布局
 */

public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.public_loadsir_empty;
    }

    /**
     * Returning true consumes the tap, so touching the empty view does not call the reload
     * listener.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
