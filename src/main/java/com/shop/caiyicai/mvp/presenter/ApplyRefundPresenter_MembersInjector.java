/*
 * Sets the mErrorHandler field on an ApplyRefundPresenter that already exists. injectMembers pulls
 * the handler from the stored provider, and the static setter is shared with the factory's get
 * path.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyRefundPresenter_MembersInjector implements MembersInjector<ApplyRefundPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ApplyRefundPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ApplyRefundPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ApplyRefundPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ApplyRefundPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ApplyRefundPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field directly, so that field must remain visible to this package; making it
    // private would break both injection paths.
    instance.mErrorHandler = mErrorHandler;
  }
}
