/*
 * Dagger members injector that supplies the presenter of a BaseLoadFragment. Each injectMembers
 * call takes a value from the presenter provider and passes it, with the instance, to the base
 * fragment injector's presenter injection. create is the factory that builds one for a given
 * provider.
 */
package com.shop.caiyicai.framework.ui;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseLoadFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLoadFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
