/*
 * Fills the mErrorHandler field of an already constructed AddressEditPresenter. The factory calls
 * the static setter directly, while injectMembers first resolves the handler from the stored
 * provider.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressEditPresenter_MembersInjector implements MembersInjector<AddressEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddressEditPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddressEditPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddressEditPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddressEditPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(AddressEditPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes straight to the field, so the presenter's field must be accessible from this package
    // rather than private.
    instance.mErrorHandler = mErrorHandler;
  }
}
