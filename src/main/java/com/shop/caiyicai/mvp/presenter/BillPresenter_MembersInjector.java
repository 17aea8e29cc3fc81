/*
 * Sets the mErrorHandler field on an existing BillPresenter. injectMembers resolves the handler
 * from the stored provider, and the factory calls the same static setter directly.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillPresenter_MembersInjector implements MembersInjector<BillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BillPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BillPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(BillPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct assignment, so the presenter field has to stay non-private and in this package for
    // this to compile.
    instance.mErrorHandler = mErrorHandler;
  }
}
