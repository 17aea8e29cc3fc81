/*
 * Supplies a BaseDefaultListFragment with its presenter, list adapter and RecyclerView layout
 * manager, each taken from a provider passed in at construction. When injectMembers runs, the
 * values go through the static helpers of the base fragment injector (presenter) and the base list
 * fragment injector (adapter and layout manager).
 */
package com.shop.caiyicai.app.base;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDefaultListFragment_MembersInjector<P extends IPresenter, A extends BaseQuickAdapter<?, ?>>
        implements MembersInjector<BaseDefaultListFragment<P, A>> {
    private final Provider<P> mPresenterProvider;

    private final Provider<A> mAdapterProvider;

    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

    public BaseDefaultListFragment_MembersInjector(
            Provider<P> mPresenterProvider,
            Provider<A> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
    }

    /**
     * Convenience factory returning the injector as a MembersInjector, so callers need not name
     * the concrete type or spell out P and A.
     */
    public static <P extends IPresenter, A extends BaseQuickAdapter<?, ?>>
    MembersInjector<BaseDefaultListFragment<P, A>> create(
            Provider<P> mPresenterProvider,
            Provider<A> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {

        return new BaseDefaultListFragment_MembersInjector<>(
                mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
    }

    @Override
    public void injectMembers(BaseDefaultListFragment<P, A> instance) {
        // Each of the three providers is asked once per call, presenter first, then adapter, then
        // layout manager; no value is cached between injections.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
        BaseListFragment_MembersInjector.injectMLayoutManager(
                instance, mLayoutManagerProvider.get());
    }
}
