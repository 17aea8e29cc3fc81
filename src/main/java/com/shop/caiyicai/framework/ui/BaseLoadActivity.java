/*
 * Builds an activity screen whose content area can be swapped for loading, empty or error pages.
 * setContentView inflates the root layout, optionally adds a title bar into it, then inflates the
 * subclass content layout and appends it at full size. initData later wraps that content view in a
 * page loader, so it relies on setContentView having run first. The show methods forward to that
 * loader, and onDestroy drops both references.
 */
package com.shop.caiyicai.framework.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jess.arms.mvp.IPresenter;
import com.kingja.loadsir.callback.Callback;
import com.shop.caiyicai.R;

import timber.log.Timber;

public abstract class BaseLoadActivity<P extends IPresenter> extends BaseActionActivity<P> implements LoadOwner, Callback.OnReloadListener {
    protected IPageLoader mPageLoader;
    private View contentView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The root layout must contain a ViewGroup with this id; without it the content cannot be
        // placed, so the screen fails at once.
        ViewGroup rootView = findViewById(R.id.public_rootView);
        if (rootView == null) {
            throw new RuntimeException("Unable to find viewID is rootView");
        }
        LayoutInflater inflater = getLayoutInflater();
        // A title layout id of 0 skips the title bar; the default in this class adds one.
        if (initTitleView() != 0) {
            inflater.inflate(initTitleView(), rootView, true);
        }
        // Inflated without a parent and added after any title, so it follows the title inside the
        // root; the field is kept so providePageLoader can wrap this view.
        contentView = View.inflate(this, initContentView(), null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.addView(contentView, layoutParams);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_include_view_root;
    }

    /**
     * Override to use another title layout, or return 0 for no title.
     */
    protected int initTitleView() {
        return R.layout.public_include_title;
    }

    protected abstract int initContentView();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created only after super.initData returns, so show calls made before this point have no
        // loader to forward to.
        mPageLoader = providePageLoader();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The show methods need the loader, so none of them may be called after destroy.
        mPageLoader = null;
        contentView = null;
    }


    @Override
    public void showLoading() {
        // Keeps the base loading behaviour and also switches the content area to the progress
        // page.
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
     * 当加载错误时点击重试,由子类具体实现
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
