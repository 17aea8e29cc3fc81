/*
 * LoadSir loading state that inflates the progress layout.
 */
package com.shop.caiyicai.framework.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.shop.caiyicai.R;

/**
 * 加载中布局
 */

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.public_loadsir_progress;
    }

    /**
     * Returning true swallows taps, so the reload listener is not called while the progress view
     * is shown.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
