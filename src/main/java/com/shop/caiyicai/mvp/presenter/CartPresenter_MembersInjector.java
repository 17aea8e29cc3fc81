/*
 * Sets the three injected fields of an existing CartPresenter. injectMembers pulls the error
 * handler, adapter and Gson from the stored providers and passes each to its static setter; the
 * factory calls those same setters directly.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.ui.adapter.CartAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CartAdapter> mAdapterProvider;

  private final Provider<Gson> mGsonProvider;

  public CartPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<CartAdapter> mAdapterProvider, Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CartPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<CartAdapter> mAdapterProvider,
      Provider<Gson> mGsonProvider) {
    return new CartPresenter_MembersInjector(mErrorHandlerProvider, mAdapterProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    // Uses the same order as CartPresenter_Factory.get, so either entry point leaves the presenter
    // in the same state.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Each static setter assigns its field directly, which requires these fields to be accessible
   * from this package rather than private.
   */
  public static void injectMErrorHandler(CartPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores whichever adapter instance the provider returned. Whether presenters share it depends
   * on how CartAdapter is bound, not on this code.
   */
  public static void injectMAdapter(CartPresenter instance, CartAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMGson(CartPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
