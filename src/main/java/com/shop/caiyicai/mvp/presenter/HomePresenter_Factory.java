/*
 * Builds HomePresenter instances with every dependency passed through the constructor: the
 * contract model, the contract view and the RxErrorHandler, each read from a provider held since
 * construction.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.HomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenter_Factory(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call reads all three providers again and returns a new presenter rather than a stored
    // one.
    return new HomePresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
  }

  // Static entry point equivalent to the constructor; it only stores the providers.
  public static HomePresenter_Factory create(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
