/* Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the target's place in its parent and shows one state page at a time.
 */
public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> curCallback;

    LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setupSuccessLayout(Callback callback) {
        callbacks.put(SuccessCallback.class, callback);
        showCallback(SuccessCallback.class);
    }

    void setupCallback(Callback callback) {
        callback.setCallback(getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    Callback getCallback(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(callback.getSimpleName() + " has not been added to LoadSir");
        }
        return callbacks.get(callback);
    }

    /**
     * This runs the switch on the calling thread, whereas the library's showCallback posts it to
     * the main thread when called from another thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        View view = getCallback(callback).getRootView();
        if (curCallback != callback) {
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            curCallback = callback;
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }
}
