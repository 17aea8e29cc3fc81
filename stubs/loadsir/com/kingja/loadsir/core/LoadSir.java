/* Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: only the members this app calls. */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide set of state pages; register wraps a view so that each page can take its place.
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<Class<? extends Callback>> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        this.callbacks = builder.callbacks;
        this.defaultCallback = builder.defaultCallback;
    }

    /**
     * This gives null until Builder.commit has run, whereas the library creates a default instance
     * on the first call.
     */
    public static LoadSir getDefault() {
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View target works here, and an Activity target throws ClassCastException, whereas
        // the library also wraps an Activity's content view.
        View view = (View) target;
        ViewGroup parent = (ViewGroup) view.getParent();
        LoadLayout loadLayout = new LoadLayout(view.getContext(), onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(view, view.getContext(), onReloadListener));
        for (Class<? extends Callback> callback : callbacks) {
            try {
                loadLayout.setupCallback(callback.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (defaultCallback != null) {
            loadLayout.showCallback(defaultCallback);
        }
        return new LoadService(loadLayout);
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback.getClass());
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            loadSir = new LoadSir(this);
        }
    }
}
