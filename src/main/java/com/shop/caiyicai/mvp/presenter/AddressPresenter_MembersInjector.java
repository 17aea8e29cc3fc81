/*
 * Assigns the RxErrorHandler field on an existing AddressPresenter. injectMembers resolves the
 * handler from its provider, while the factory calls the static setter directly with a handler it
 * has already resolved.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenter_MembersInjector implements MembersInjector<AddressPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddressPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddressPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddressPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(AddressPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write from another class, which only compiles while the presenter's field
    // stays non-private and in this package.
    instance.mErrorHandler = mErrorHandler;
  }
}
