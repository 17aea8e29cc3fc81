/*
 * Creates DetailPresenter for Dagger. The model and view providers feed the constructor, after
 * which the static setters of DetailPresenter_MembersInjector assign the RxErrorHandler and Gson
 * fields. Providers are resolved only when get runs, once each per call.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.contract.DetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<DetailContract.Model> modelProvider;

  private final Provider<DetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  public DetailPresenter_Factory(Provider<DetailContract.Model> modelProvider, Provider<DetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public DetailPresenter get() {
    DetailPresenter instance = new DetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field assignment follows construction, so the presenter's constructor cannot use the handler
    // or the Gson supplied here. The handler is set before Gson.
    DetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DetailPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static DetailPresenter_Factory create(Provider<DetailContract.Model> modelProvider, Provider<DetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider) {
    return new DetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mGsonProvider);
  }

  /**
   * A constructor-only path with no field injection, so neither mErrorHandler nor mGson is set by
   * this method.
   */
  public static DetailPresenter newDetailPresenter(DetailContract.Model model, DetailContract.View rootView) {
    return new DetailPresenter(model, rootView);
  }
}
