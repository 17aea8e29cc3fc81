/*
 * Builds AddressEditPresenter for Dagger in two steps: the model and view providers feed the
 * constructor, then the companion members injector writes the RxErrorHandler into the presenter's
 * field. Providers are resolved only inside get, so creating the factory itself creates nothing.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.AddressEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressEditPresenter_Factory implements Factory<AddressEditPresenter> {
  private final Provider<AddressEditContract.Model> modelProvider;

  private final Provider<AddressEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddressEditPresenter_Factory(Provider<AddressEditContract.Model> modelProvider, Provider<AddressEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AddressEditPresenter get() {
    AddressEditPresenter instance = new AddressEditPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set after the constructor returns, so the presenter's constructor
    // cannot rely on this path having filled mErrorHandler.
    AddressEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AddressEditPresenter_Factory create(Provider<AddressEditContract.Model> modelProvider, Provider<AddressEditContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddressEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * This is a constructor-only path with no field injection, so mErrorHandler stays unset here
   * unless injectMErrorHandler is called afterward.
   */
  public static AddressEditPresenter newAddressEditPresenter(AddressEditContract.Model model, AddressEditContract.View rootView) {
    return new AddressEditPresenter(model, rootView);
  }
}
