/*
 * Fills the injectable fields of a DetailPresenter that already exists: its RxErrorHandler and its
 * Gson. Both providers are kept from construction and queried again on every injectMembers call.
 * Whether presenters share one handler or one Gson therefore depends on how those providers are
 * scoped.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public DetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<DetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new DetailPresenter_MembersInjector(mErrorHandlerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(DetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  // Assigns the field directly, so the field must stay reachable from this package; a null
  // argument is stored as given.
  public static void injectMErrorHandler(DetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMGson(DetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
