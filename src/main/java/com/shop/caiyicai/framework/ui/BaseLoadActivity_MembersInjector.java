/*
 * Dagger members injector that supplies the presenter of a BaseLoadActivity. Each injectMembers
 * call takes a value from the presenter provider and passes it, with the instance, to the base
 * activity injector's presenter injection. create is the factory that builds one for a given
 * provider.
 */
package com.shop.caiyicai.framework.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseLoadActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLoadActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
