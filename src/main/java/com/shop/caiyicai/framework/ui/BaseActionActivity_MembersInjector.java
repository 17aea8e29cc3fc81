/*
 * Dagger members injector that sets the presenter on a BaseActionActivity. It asks the provider
 * for a presenter on each injection and hands it to the base activity injector's static helper.
 */
package com.shop.caiyicai.framework.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActionActivity_MembersInjector <P extends IPresenter> implements MembersInjector<BaseActionActivity<P>> {

    private final Provider<P> mPresenterProvider;

    public BaseActionActivity_MembersInjector(Provider<P> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static <P extends IPresenter> MembersInjector<BaseActionActivity<P>> create(Provider<P> presenterProvider) {
        return new BaseActionActivity_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseActionActivity<P> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
