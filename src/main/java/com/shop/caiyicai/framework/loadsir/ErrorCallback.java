/*
 * LoadSir error state that keeps the default reload handling, so tapping it reaches the reload
 * listener.
 */
package com.shop.caiyicai.framework.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.shop.caiyicai.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.public_loadsir_error;
    }
}
