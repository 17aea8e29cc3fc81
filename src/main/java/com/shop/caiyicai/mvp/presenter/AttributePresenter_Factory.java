/*
 * Builds AttributePresenter for Dagger. The model and view providers are resolved for the
 * constructor, and then AttributePresenter_MembersInjector writes the RxErrorHandler into the
 * presenter's field. Each get call resolves every provider once and returns a new presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.AttributeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttributePresenter_Factory implements Factory<AttributePresenter> {
  private final Provider<AttributeContract.Model> modelProvider;

  private final Provider<AttributeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AttributePresenter_Factory(Provider<AttributeContract.Model> modelProvider, Provider<AttributeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AttributePresenter get() {
    AttributePresenter instance = new AttributePresenter(modelProvider.get(), rootViewProvider.get());
    // Runs only after the constructor has finished, so the handler is not yet set while the
    // presenter is being constructed.
    AttributePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static AttributePresenter_Factory create(Provider<AttributeContract.Model> modelProvider, Provider<AttributeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AttributePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * This path skips field injection entirely, so mErrorHandler is not assigned by this method.
   */
  public static AttributePresenter newAttributePresenter(AttributeContract.Model model, AttributeContract.View rootView) {
    return new AttributePresenter(model, rootView);
  }
}
