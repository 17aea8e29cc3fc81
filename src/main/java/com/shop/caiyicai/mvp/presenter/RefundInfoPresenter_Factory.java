/*
 * Produces RefundInfoPresenter objects: the model, view and RxErrorHandler go to the constructor,
 * and Gson is injected afterwards through BaseOrderPresenter_MembersInjector.injectMGson, the same
 * helper OrderPresenter_Factory uses. Because of that split, the error handler is available inside
 * the constructor but Gson from this factory is not.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.contract.RefundInfoContract;
import com.shop.caiyicai.mvp.presenter.base.BaseOrderPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundInfoPresenter_Factory implements Factory<RefundInfoPresenter> {
  private final Provider<RefundInfoContract.Model> modelProvider;

  private final Provider<RefundInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public RefundInfoPresenter_Factory(Provider<RefundInfoContract.Model> modelProvider,
      Provider<RefundInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public RefundInfoPresenter get() {
    // Each get call reads all four providers and returns a new presenter.
    RefundInfoPresenter instance = new RefundInfoPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
    BaseOrderPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static RefundInfoPresenter_Factory create(
      Provider<RefundInfoContract.Model> modelProvider,
      Provider<RefundInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new RefundInfoPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, mGsonProvider);
  }

  // Constructor-only path: Gson is not injected, so callers must inject it themselves, for example
  // with RefundInfoPresenter_MembersInjector.
  public static RefundInfoPresenter newRefundInfoPresenter(RefundInfoContract.Model model,
      RefundInfoContract.View rootView, RxErrorHandler errorHandler) {
    return new RefundInfoPresenter(model, rootView, errorHandler);
  }
}
