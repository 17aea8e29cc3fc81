/*
 * Dagger members injector for BaseListFragment, the fragment counterpart of the list activity
 * injector. The presenter is set through the base fragment injector's static helper, and the
 * adapter and layout manager are assigned directly to the fragment's fields. Each call to
 * injectMembers takes one value from each of the three providers. The static injectMAdapter and
 * injectMLayoutManager methods write a single field each, without touching the other members.
 */
package com.shop.caiyicai.framework.ui;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector <P extends IPresenter, A extends BaseQuickAdapter> implements MembersInjector<BaseListFragment<P, A>> {

    private final Provider<P> mPresenterProvider;

    /**
     * Supplies the adapter, typed to the fragment's adapter parameter A.
     */
    private final Provider<A> mAdapterProvider;

    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

    public BaseListFragment_MembersInjector(Provider<P> presenterProvider,
            Provider<A> adapterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        this.mPresenterProvider = presenterProvider;
        this.mAdapterProvider = adapterProvider;
        this.mLayoutManagerProvider = layoutManagerProvider;
    }

    public static <P extends IPresenter, A extends BaseQuickAdapter> MembersInjector<BaseListFragment<P, A>> create(Provider<P> presenterProvider,
            Provider<A> adapterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        return new BaseListFragment_MembersInjector<P, A>(presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(BaseListFragment<P, A> instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        // Direct writes depend on these fields being reachable from this package.
        instance.mAdapter = mAdapterProvider.get();
        instance.mLayoutManager = mLayoutManagerProvider.get();
    }

    public static <P extends IPresenter, A extends BaseQuickAdapter> void injectMAdapter(
            BaseListFragment<P, A> instance, A mAdapter) {
        instance.mAdapter = mAdapter;
    }

    /**
     * Sets only the layout manager, leaving the presenter and adapter untouched.
     */
    public static <P extends IPresenter, A extends BaseQuickAdapter> void injectMLayoutManager(
            BaseListFragment<P, A> instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }
}
