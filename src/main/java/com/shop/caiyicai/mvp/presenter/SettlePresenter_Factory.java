/*
 * Creates SettlePresenter objects: the constructor receives the model and view, then
 * SettlePresenter_MembersInjector's static setters assign the RxErrorHandler and the Gson instance
 * to the new object. Because those two fields are set only after construction, the constructor
 * must not depend on them. Every get() builds a new presenter and asks all four providers again,
 * and newSettlePresenter offers a path that skips the field assignments.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.contract.SettleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlePresenter_Factory implements Factory<SettlePresenter> {
  private final Provider<SettleContract.Model> modelProvider;

  private final Provider<SettleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public SettlePresenter_Factory(
      Provider<SettleContract.Model> modelProvider,
      Provider<SettleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public SettlePresenter get() {
    // The constructor takes only model and view; the error handler and Gson are not available to
    // it.
    SettlePresenter instance = new SettlePresenter(modelProvider.get(), rootViewProvider.get());
    // Both fields are set before the instance is returned, so callers of get() always receive a
    // presenter with them assigned.
    SettlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettlePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static SettlePresenter_Factory create(
      Provider<SettleContract.Model> modelProvider,
      Provider<SettleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider) {
    return new SettlePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mGsonProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler and mGson are not assigned by this method; the caller
   * must inject them before using it.
   */
  public static SettlePresenter newSettlePresenter(SettleContract.Model model,
      SettleContract.View rootView) {
    return new SettlePresenter(model, rootView);
  }
}
