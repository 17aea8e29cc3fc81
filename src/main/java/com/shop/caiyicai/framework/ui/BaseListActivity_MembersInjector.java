/*
 * Dagger members injector for BaseListActivity that fills three members. The presenter goes
 * through the base activity injector, while the adapter and layout manager are written straight
 * into their fields. Each injection calls every provider once, so the provider's scope decides
 * whether instances are shared. The static inject methods set one field on its own, for callers
 * that inject members separately.
 */
package com.shop.caiyicai.framework.ui;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListActivity_MembersInjector <P extends IPresenter, A extends BaseQuickAdapter> implements MembersInjector<BaseListActivity<P, A>> {

    private final Provider<P> mPresenterProvider;

    /**
     * Supplies the adapter, typed to the activity's adapter parameter A.
     */
    private final Provider<A> mAdapterProvider;

    private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

    public BaseListActivity_MembersInjector(Provider<P> presenterProvider,
            Provider<A> adapterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        this.mPresenterProvider = presenterProvider;
        this.mAdapterProvider = adapterProvider;
        this.mLayoutManagerProvider = layoutManagerProvider;
    }

    public static <P extends IPresenter, A extends BaseQuickAdapter> MembersInjector<BaseListActivity<P, A>> create(Provider<P> presenterProvider,
            Provider<A> adapterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        return new BaseListActivity_MembersInjector<P, A>(presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(BaseListActivity<P, A> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        // Direct writes work because both fields are protected and this class is in the same
        // package.
        instance.mAdapter = mAdapterProvider.get();
        instance.mLayoutManager = mLayoutManagerProvider.get();
    }

    public static <P extends IPresenter, A extends BaseQuickAdapter> void injectMAdapter(
            BaseListActivity<P, A> instance, A mAdapter) {
        instance.mAdapter = mAdapter;
    }

    /**
     * Sets only the layout manager, leaving the presenter and adapter untouched.
     */
    public static <P extends IPresenter, A extends BaseQuickAdapter> void injectMLayoutManager(
            BaseListActivity<P, A> instance, RecyclerView.LayoutManager mLayoutManager) {
        instance.mLayoutManager = mLayoutManager;
    }
}
