/*
 * Fills a LoginCodeActivity with a single LoginPresenter from its Provider, written through the
 * static BaseActivity_MembersInjector helper. The class keeps no state other than that provider.
 */
package com.shop.caiyicai.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginCodeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginCodeActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    // get() is called anew on every call, so the binding's scope decides whether the presenter is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
