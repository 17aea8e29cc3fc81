/*
 * Dagger members injector that sets the presenter on a BaseActionFragment. On each injection it
 * takes a presenter from the provider and passes it to the base fragment injector's static helper.
 */
package com.shop.caiyicai.framework.ui;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class  BaseActionFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActionFragment<P>> {

    private final Provider<P> mPresenterProvider;


    public BaseActionFragment_MembersInjector(Provider<P> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }


    /**
     * Static factory equivalent to calling the constructor.
     */
    public static <P extends IPresenter> MembersInjector<BaseActionFragment<P>> create(Provider<P> presenterProvider) {
        return new BaseActionFragment_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseActionFragment<P> instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
