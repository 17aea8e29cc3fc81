/*
 * Builds a fragment view whose content area can be swapped for loading, empty or error pages.
 * initView inflates the root layout, optionally adds a title bar, then appends the subclass
 * content layout at full size and returns the root. initData wraps that content view in a page
 * loader before calling super.initData, so the loader already exists during base initialization.
 * The show methods forward to the loader, and onDestroy drops both references.
 */
package com.shop.caiyicai.framework.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jess.arms.mvp.IPresenter;
import com.kingja.loadsir.callback.Callback;
import com.shop.caiyicai.R;

import timber.log.Timber;

public abstract class BaseLoadFragment<P extends IPresenter> extends BaseActionFragment<P> implements LoadOwner, Callback.OnReloadListener {
    protected IPageLoader mPageLoader;
    private View contentView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so nothing is added to the container here; the inflated view is
        // returned instead.
        View rootView = inflater.inflate(R.layout.public_include_view_root, container, false);
        ViewGroup root = rootView.findViewById(R.id.public_rootView);
        if (root == null) {
            throw new RuntimeException("Unable to find viewID is rootView");
        }
        contentView = View.inflate(getContext(), initContentView(), null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the activity, the default here is 0, so fragments get no title bar unless they
        // override initTitleView; either branch appends the content after any title.
        if (initTitleView() != 0) {
            inflater.inflate(initTitleView(), root, true);
            root.addView(contentView, layoutParams);
        } else {
            root.addView(contentView, layoutParams);
        }
        return rootView;
    }

    protected int initTitleView() {
        return 0;
    }

    protected abstract int initContentView();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set before super.initData, so show calls made during base initialization already reach a
        // loader.
        mPageLoader = providePageLoader();
        super.initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPageLoader = null;
        contentView = null;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mPageLoader.showProgress();
    }

    @Override
    public void showSuccess() {
        mPageLoader.showSuccess();
    }

    @Override
    public void showEmpty() {
        mPageLoader.showEmpty();
    }

    @Override
    public void showError(String message) {
        mPageLoader.showError(message);
    }

    /**
     * 获取加载视图
     */
    protected ViewGroup getLoadView() {
        // Returns the layout the loader built around the content view; only available between
        // initData and onDestroy.
        return mPageLoader.getLoadLayout();
    }

    /**
     * 当加载错误时点击重试
     */
    @Override
    public void onReload(View v) {
        Timber.tag(TAG).i("onReLoad");
    }

    /**
     * Override to supply another loader; the default wraps contentView and sends retry taps to
     * onReload.
     */
    protected IPageLoader providePageLoader() {
        return new DefaultPageLoader(contentView, this);
    }
}
