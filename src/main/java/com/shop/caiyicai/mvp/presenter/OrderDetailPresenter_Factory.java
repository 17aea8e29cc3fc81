/*
 * Builds OrderDetailPresenter objects: the constructor takes the model and view, then two fields,
 * the RxErrorHandler and the Gson, are written through the static helpers of
 * OrderDetailPresenter_MembersInjector. This factory assigns neither field until the constructor
 * has returned, so the presenter's constructor cannot rely on them.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public OrderDetailPresenter_Factory(Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is injected before Gson, matching the order used by
    // OrderDetailPresenter_MembersInjector.injectMembers.
    OrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderDetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mGsonProvider);
  }

  // Skips both field injections; a presenter from here has neither handler nor Gson set until
  // something injects them.
  public static OrderDetailPresenter newOrderDetailPresenter(OrderDetailContract.Model model,
      OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}
