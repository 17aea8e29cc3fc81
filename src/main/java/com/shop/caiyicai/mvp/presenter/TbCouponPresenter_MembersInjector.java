/*
 * Sets the RxErrorHandler field on an existing TbCouponPresenter. injectMembers reads the provider
 * and passes the value to the static setter, which TbCouponPresenter_Factory also calls right
 * after it constructs a presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbCouponPresenter_MembersInjector implements MembersInjector<TbCouponPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TbCouponPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<TbCouponPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TbCouponPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TbCouponPresenter instance) {
    // Reads the provider on every call, so a second call replaces the field with the provider's
    // current value.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(TbCouponPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stored as given with no null check.
    instance.mErrorHandler = mErrorHandler;
  }
}
