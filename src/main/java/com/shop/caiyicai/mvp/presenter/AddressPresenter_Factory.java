/*
 * Builds AddressPresenter for Dagger in two steps: the model and view providers supply the
 * constructor arguments, then AddressPresenter_MembersInjector assigns the RxErrorHandler field.
 * All three providers are resolved only when get runs.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.AddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<AddressContract.Model> modelProvider;

  private final Provider<AddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddressPresenter_Factory(Provider<AddressContract.Model> modelProvider, Provider<AddressContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AddressPresenter get() {
    AddressPresenter instance = new AddressPresenter(modelProvider.get(), rootViewProvider.get());
    // The assignment happens after construction, so the error handler is not available while the
    // presenter's constructor runs.
    AddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AddressPresenter_Factory create(Provider<AddressContract.Model> modelProvider, Provider<AddressContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * No field injection happens here, so a presenter built this way has no mErrorHandler set by
   * this method.
   */
  public static AddressPresenter newAddressPresenter(AddressContract.Model model, AddressContract.View rootView) {
    return new AddressPresenter(model, rootView);
  }
}
