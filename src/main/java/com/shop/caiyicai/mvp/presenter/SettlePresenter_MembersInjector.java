/*
 * Assigns the RxErrorHandler and Gson fields of a SettlePresenter that already exists.
 * injectMembers reads one value from each provider and passes it to the static setter of the same
 * name, and SettlePresenter_Factory calls those setters directly right after construction.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlePresenter_MembersInjector implements MembersInjector<SettlePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public SettlePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<SettlePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new SettlePresenter_MembersInjector(mErrorHandlerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(SettlePresenter instance) {
    // Each setter touches a single field, so the order of these two calls does not change the
    // result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMErrorHandler(SettlePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMGson(SettlePresenter instance, Gson mGson) {
    // Stored as given with no null check.
    instance.mGson = mGson;
  }
}
