/*
 * Wraps a view in a LoadSir load service and switches it between progress, empty, error and the
 * original content. LoadSir's default instance must be set up beforehand, or construction fails.
 */
package com.shop.caiyicai.framework.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.shop.caiyicai.R;
import com.shop.caiyicai.framework.loadsir.EmptyCallback;
import com.shop.caiyicai.framework.loadsir.ErrorCallback;
import com.shop.caiyicai.framework.loadsir.LoadingCallback;

public class DefaultPageLoader implements IPageLoader {
    private LoadService mLoadService;

    public DefaultPageLoader(View view, Callback.OnReloadListener onReloadListener) {
        LoadSir loadSir = LoadSir.getDefault();
        if (loadSir == null) {
            throw new RuntimeException("LoadSir Default not init");
        }
        // The reload listener receives taps on the status pages, so the owner's onReload runs for
        // retries.
        mLoadService = loadSir.register(view, onReloadListener);
    }

    @Override
    public void showProgress() {
        // Skips the switch when progress is already showing, so repeated showLoading calls change
        // nothing.
        if (mLoadService.getCurrentCallback() != LoadingCallback.class) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showSuccess() {
        mLoadService.showSuccess();
    }


    @Override
    public void showEmpty() {
        mLoadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void showError(String message) {
        // Writes the message into the error page's text view before showing it, so the error
        // layout must contain public_tvError.
        mLoadService.setCallBack(ErrorCallback.class, (context, view) -> {
            TextView tvError = view.findViewById(R.id.public_tvError);
            tvError.setText(message);
        });
        mLoadService.showCallback(ErrorCallback.class);
    }

    @Override
    public ViewGroup getLoadLayout() {
        return mLoadService.getLoadLayout();
    }

    @Override
    public void onDestory() {
        // Releases the service; no other method may be called afterwards.
        mLoadService = null;
    }
}
