/*
 * Builds SearchResultPresenter objects for the dependency graph by taking one model, one view and
 * one RxErrorHandler from three providers and passing them straight to the constructor. Nothing is
 * cached here, so every get() call asks each provider again and returns a new presenter; whether
 * the model, view or handler are shared depends on how those providers are scoped.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.SearchResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final Provider<SearchResultContract.Model> modelProvider;

  private final Provider<SearchResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SearchResultPresenter_Factory(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Arguments follow the constructor's order of model, view, error handler, and no fields are
    // set afterwards, so the presenter is complete once constructed.
    return new SearchResultPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
  }

  public static SearchResultPresenter_Factory create(
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SearchResultPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
