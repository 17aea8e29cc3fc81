/*
 * initData runs setupView, marks the view ready and then loads, unless lazy loading is on and the
 * page is hidden; in that case setUserVisibleHint loads the page once it becomes visible. The two
 * flags are shared by these paths. isViewReady stops a visibility change from loading before the
 * view exists, and isLoadData stops a second load while the same view lives. onDestroyView clears
 * both, so a page whose view is rebuilt loads again.
 */
package com.shop.caiyicai.framework.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.shop.caiyicai.framework.utils.ShowUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import timber.log.Timber;

/**
 * Base of every page: initData sets the view up and loads its data, at once or, with
 * enableLazyLoad(), the first time the page is visible (and again after setLoadData(false)).
 */
public abstract class BaseActionFragment<P extends IPresenter> extends BaseFragment<P> implements IView, ICommit<FragmentEvent> {
    private boolean isViewReady;
    private boolean isLoadData;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupView();
        isViewReady = true;
        // Without lazy loading this always loads here. With lazy loading, a page that is already
        // visible at creation loads here, because a visibility hint that came before the view was
        // ready was ignored.
        if (!enableLazyLoad() || getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewReady && enableLazyLoad() && !isLoadData) {
            loadData();
        }
    }

    private void loadData() {
        // This flag is what keeps setUserVisibleHint from loading again. setLoadData(false) lifts
        // it, so the next time the page becomes visible it loads once more.
        isLoadData = true;
        setupData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewReady = false;
        isLoadData = false;
    }

    /**
     * 初始化视图
     */
    protected void setupView() {
    }

    /**
     * 加载数据
     */
    protected void setupData() {
    }

    /**
     * 是否懒加载，默认false
     */
    protected boolean enableLazyLoad() {
        return false;
    }

    /**
     * 已创建的页面视图，尚未创建时抛出异常
     */
    public final View requireView() {
        // getView is null before onCreateView has returned a view and after onDestroyView, so
        // calls made outside that span throw.
        if (getView() == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return getView();
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    @Override
    public void setData(@Nullable Object data) {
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
        ShowUtils.showMessage(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void showCommiting() {
        ShowUtils.showLoadingDialog(getContext());
    }

    @Override
    public void hideCommiting() {
        ShowUtils.dismissLoadingDialog();
    }
}
