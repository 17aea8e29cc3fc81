/*
 * initData creates the ImmersionBar and then calls configImmersionBar, so an override can style
 * the bar but must still call init itself, as the default does; onDestroy destroys the bar.
 * showLoading and hideLoading only log, so a visible wait comes from showCommiting and
 * hideCommiting, which open and close the shared loading dialog through ShowUtils. showMessage
 * also goes through ShowUtils, and killMyself just finishes the activity.
 */
package com.shop.caiyicai.framework.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.shop.caiyicai.framework.utils.ShowUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import timber.log.Timber;

/**
 * Base of every screen: the status bar through ImmersionBar, messages as toasts and commits
 * behind the loading dialog.
 */
public abstract class BaseActionActivity<P extends IPresenter> extends BaseActivity<P> implements IView, ICommit<ActivityEvent> {
    protected ImmersionBar mImmersionBar;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        configImmersionBar();
    }

    /**
     * 配置沉浸式状态栏，子类可重写
     */
    protected void configImmersionBar() {
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen destroyed before initData ran, when no ImmersionBar was
        // ever created.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).i("showLoading");
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).i("hideLoading");
    }

    @Override
    public void showMessage(@NonNull String message) {
        ShowUtils.showMessage(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCommiting() {
        ShowUtils.showLoadingDialog(this);
    }

    @Override
    public void hideCommiting() {
        ShowUtils.dismissLoadingDialog();
    }
}
