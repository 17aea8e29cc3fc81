package com.shop.caiyicai.framework.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.shop.caiyicai.framework.ui.ICommit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on io and report on the main thread, end with the view, and show the view's
 * loading (or commit) state while they run.
 */
public class RxUtils {
    private RxUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The first subscribeOn puts the source on io, and the later subscribeOn(mainThread)
        // decides where doOnSubscribe runs, so showLoading is called on the main thread. observeOn
        // delivers results there, and doFinally calls hideLoading on completion, on error or on
        // disposal. The view must also be a Lifecycleable, or the cast fails with a
        // ClassCastException.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) view));
    }

    public static <T> ObservableTransformer<T, T> applySchedulersByCommit(final ICommit<?> commit) {
        // The same chain for submissions, with showCommiting and hideCommiting around the request
        // instead of the loading calls.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> commit.showCommiting())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(commit::hideCommiting)
                .compose(RxLifecycleUtils.bindToLifecycle(commit));
    }
}
