/*
 * Supplies DiamondPresenter instances through constructor injection, handing it the model, the
 * view and an RxErrorHandler taken from three providers. Nothing is cached: every get call queries
 * each provider and returns a new presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.DiamondContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiamondPresenter_Factory implements Factory<DiamondPresenter> {
  private final Provider<DiamondContract.Model> modelProvider;

  private final Provider<DiamondContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DiamondPresenter_Factory(Provider<DiamondContract.Model> modelProvider,
      Provider<DiamondContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DiamondPresenter get() {
    // No field injection follows, because the error handler already arrives as a constructor
    // argument.
    return new DiamondPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
  }

  // Only stores the providers; none is queried until get is called.
  public static DiamondPresenter_Factory create(Provider<DiamondContract.Model> modelProvider,
      Provider<DiamondContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DiamondPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
