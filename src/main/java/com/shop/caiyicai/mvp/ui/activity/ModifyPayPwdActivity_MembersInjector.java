/*
 * Fills a ModifyPayPwdActivity with a LoginPresenter taken from its Provider. create and the
 * constructor only store that provider, and injectMembers does the single write through
 * BaseActivity_MembersInjector.
 */
package com.shop.caiyicai.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPayPwdActivity_MembersInjector implements MembersInjector<ModifyPayPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ModifyPayPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPayPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new ModifyPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPayPwdActivity instance) {
    // If the provider returns null, the presenter field is set to null with no check here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
