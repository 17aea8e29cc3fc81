/*
 * Builds BrandPresenter for Dagger purely through its three-argument constructor. The model, view
 * and RxErrorHandler providers are each resolved once per get call.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.BrandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrandPresenter_Factory implements Factory<BrandPresenter> {
  private final Provider<BrandContract.Model> modelProvider;

  private final Provider<BrandContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BrandPresenter_Factory(Provider<BrandContract.Model> modelProvider,
      Provider<BrandContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BrandPresenter get() {
    // Here the error handler is passed as a constructor argument rather than set by field
    // injection, so it is already available while the constructor runs and no members injector is
    // involved.
    return new BrandPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
  }

  public static BrandPresenter_Factory create(Provider<BrandContract.Model> modelProvider,
      Provider<BrandContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BrandPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
