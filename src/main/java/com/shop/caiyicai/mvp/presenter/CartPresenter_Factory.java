/*
 * Produces CartPresenter instances for Dagger. get resolves the model and view for the
 * constructor, then sets the error handler, CartAdapter and Gson fields through the static setters
 * of CartPresenter_MembersInjector. Each provider is queried once per get call, and the factory
 * itself holds only providers, never built objects.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.contract.CartContract;
import com.shop.caiyicai.mvp.ui.adapter.CartAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<CartContract.Model> modelProvider;

  private final Provider<CartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CartAdapter> mAdapterProvider;

  private final Provider<Gson> mGsonProvider;

  public CartPresenter_Factory(Provider<CartContract.Model> modelProvider, Provider<CartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<CartAdapter> mAdapterProvider, Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CartPresenter get() {
    CartPresenter instance = new CartPresenter(modelProvider.get(), rootViewProvider.get());
    // These three assignments run after construction in a fixed order: handler, then adapter, then
    // Gson. None of these fields is filled by this path while the constructor runs.
    CartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CartPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    CartPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static CartPresenter_Factory create(Provider<CartContract.Model> modelProvider, Provider<CartContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<CartAdapter> mAdapterProvider, Provider<Gson> mGsonProvider) {
    return new CartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAdapterProvider, mGsonProvider);
  }

  /**
   * Skips all field injection, so this method sets no handler, adapter or Gson on the presenter it
   * returns.
   */
  public static CartPresenter newCartPresenter(CartContract.Model model, CartContract.View rootView) {
    return new CartPresenter(model, rootView);
  }
}
