/*
 * Fills a ModifyLoginPwdActivity with a LoginPresenter, the same presenter type used by the
 * login-code and register screens. The presenter is fetched from a Provider and written through
 * the BaseActivity_MembersInjector helper.
 */
package com.shop.caiyicai.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyLoginPwdActivity_MembersInjector implements MembersInjector<ModifyLoginPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ModifyLoginPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyLoginPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new ModifyLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPwdActivity instance) {
    // Nothing besides the presenter is injected here, so any other fields of the activity keep
    // their own initial values.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
