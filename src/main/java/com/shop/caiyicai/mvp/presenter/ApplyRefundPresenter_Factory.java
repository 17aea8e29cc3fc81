/*
 * Creates ApplyRefundPresenter for Dagger. The model and view providers feed the constructor, and
 * the members injector's static setter then stores the RxErrorHandler in the presenter's field.
 * Nothing is resolved until get is called, and each call yields a new presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.ApplyRefundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
  private final Provider<ApplyRefundContract.Model> modelProvider;

  private final Provider<ApplyRefundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ApplyRefundPresenter_Factory(Provider<ApplyRefundContract.Model> modelProvider, Provider<ApplyRefundContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ApplyRefundPresenter get() {
    ApplyRefundPresenter instance = new ApplyRefundPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so code in the presenter's constructor cannot use the
    // handler supplied by this factory.
    ApplyRefundPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ApplyRefundPresenter_Factory create(Provider<ApplyRefundContract.Model> modelProvider, Provider<ApplyRefundContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ApplyRefundPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructor-only creation with no field injection: mErrorHandler is left for the caller to set
   * through injectMErrorHandler.
   */
  public static ApplyRefundPresenter newApplyRefundPresenter(ApplyRefundContract.Model model, ApplyRefundContract.View rootView) {
    return new ApplyRefundPresenter(model, rootView);
  }
}
