/*
 * Makes OrderPresenter objects with a mixed approach: the model, view and RxErrorHandler go
 * through the constructor, while Gson is injected afterwards by the static helper in
 * BaseOrderPresenter_MembersInjector. RefundInfoPresenter_Factory reuses the same helper, so a
 * change to it affects both factories.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.contract.OrderContract;
import com.shop.caiyicai.mvp.presenter.base.BaseOrderPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public OrderPresenter_Factory(Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public OrderPresenter get() {
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
    // Gson is set only after the constructor returns, so the constructor cannot use it.
    BaseOrderPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new OrderPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, mGsonProvider);
  }

  // Passes all three constructor arguments but does not inject Gson.
  public static OrderPresenter newOrderPresenter(OrderContract.Model model,
      OrderContract.View rootView, RxErrorHandler errorHandler) {
    return new OrderPresenter(model, rootView, errorHandler);
  }
}
