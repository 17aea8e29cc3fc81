/*
 * Injects the RxErrorHandler field into an already constructed AttributePresenter. injectMembers
 * resolves the handler from its provider, and the factory reuses the static setter with a handler
 * it has resolved itself.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttributePresenter_MembersInjector implements MembersInjector<AttributePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AttributePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AttributePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AttributePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AttributePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(AttributePresenter instance,
      RxErrorHandler mErrorHandler) {
    // A plain field write from outside the class, which depends on the presenter field being
    // accessible from this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
