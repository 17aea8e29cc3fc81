/*
 * Sets the RxErrorHandler field on an existing WithdrawPresenter. injectMembers reads the stored
 * provider and passes the value to the static setter, and WithdrawPresenter_Factory calls the same
 * setter directly after construction.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenter_MembersInjector implements MembersInjector<WithdrawPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WithdrawPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<WithdrawPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WithdrawPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(WithdrawPresenter instance) {
    // The provider is read on each call, so injecting twice overwrites the earlier handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(WithdrawPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stored as given with no null check.
    instance.mErrorHandler = mErrorHandler;
  }
}
