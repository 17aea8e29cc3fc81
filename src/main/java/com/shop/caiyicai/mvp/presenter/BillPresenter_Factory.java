/*
 * Builds BillPresenter for Dagger by passing the resolved model and view to the constructor, then
 * having the members injector assign the RxErrorHandler field. Providers are consulted only when
 * get runs.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.BillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private final Provider<BillContract.Model> modelProvider;

  private final Provider<BillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BillPresenter_Factory(Provider<BillContract.Model> modelProvider, Provider<BillContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public BillPresenter get() {
    BillPresenter instance = new BillPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler arrives after construction, so the presenter's constructor cannot depend on it
    // being set by this factory.
    BillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static BillPresenter_Factory create(Provider<BillContract.Model> modelProvider, Provider<BillContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds the presenter without any field injection, so mErrorHandler is not assigned by this
   * method.
   */
  public static BillPresenter newBillPresenter(BillContract.Model model, BillContract.View rootView) {
    return new BillPresenter(model, rootView);
  }
}
