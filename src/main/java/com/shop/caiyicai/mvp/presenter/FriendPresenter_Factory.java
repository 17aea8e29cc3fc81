/*
 * Produces FriendPresenter objects by passing a model, a view and an RxErrorHandler, each fetched
 * from its provider, straight to the presenter's constructor. Each get call yields a fresh
 * presenter; any sharing has to come from the providers or from whatever holds this factory.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.FriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendPresenter_Factory implements Factory<FriendPresenter> {
  private final Provider<FriendContract.Model> modelProvider;

  private final Provider<FriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FriendPresenter_Factory(Provider<FriendContract.Model> modelProvider,
      Provider<FriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FriendPresenter get() {
    // All three dependencies go through the constructor, so the presenter is complete on return
    // and needs no later field injection.
    return new FriendPresenter(modelProvider.get(), rootViewProvider.get(), errorHandlerProvider.get());
  }

  public static FriendPresenter_Factory create(Provider<FriendContract.Model> modelProvider,
      Provider<FriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FriendPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }
}
