/*
 * Injects only the presenter of a WithdrawActivity. create wraps the provider in a new injector,
 * and each injectMembers call asks the provider for one presenter and passes it to the base
 * activity's injector helper, touching no other field.
 */
package com.shop.caiyicai.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawActivity_MembersInjector implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawPresenter> mPresenterProvider;

  public WithdrawActivity_MembersInjector(
      Provider<WithdrawPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<WithdrawPresenter> mPresenterProvider) {
    return new WithdrawActivity_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
