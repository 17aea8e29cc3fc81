/*
 * Sets the RxErrorHandler and Gson fields of an OrderDetailPresenter that already exists.
 * injectMembers reads both providers on each call and assigns the handler first, then Gson.
 * OrderDetailPresenter_Factory also calls the two static helpers one by one, which is how the
 * presenters it constructs get these fields.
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
public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public OrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new OrderDetailPresenter_MembersInjector(mErrorHandlerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMErrorHandler(OrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field assignment, so the presenter field must be reachable from this package; null is
    // stored unchanged.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMGson(OrderDetailPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
