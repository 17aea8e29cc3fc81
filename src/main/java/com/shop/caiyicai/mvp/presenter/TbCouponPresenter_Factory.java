/*
 * Creates TbCouponPresenter objects: the model and view go into the constructor, and the
 * RxErrorHandler is then written into the mErrorHandler field through
 * TbCouponPresenter_MembersInjector. That field is therefore not set by this code while the
 * constructor runs. Each get() returns a new presenter and asks all three providers again, while
 * newTbCouponPresenter builds one without setting the handler.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.TbCouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbCouponPresenter_Factory implements Factory<TbCouponPresenter> {
  private final Provider<TbCouponContract.Model> modelProvider;

  private final Provider<TbCouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public TbCouponPresenter_Factory(
      Provider<TbCouponContract.Model> modelProvider,
      Provider<TbCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public TbCouponPresenter get() {
    // Only model and view are passed here; the error handler follows on the next line.
    TbCouponPresenter instance = new TbCouponPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is assigned before return, so a presenter from get() always has it set.
    TbCouponPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static TbCouponPresenter_Factory create(
      Provider<TbCouponContract.Model> modelProvider,
      Provider<TbCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new TbCouponPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The presenter returned here has no error handler assigned by this method; the caller must
   * inject one before use.
   */
  public static TbCouponPresenter newTbCouponPresenter(TbCouponContract.Model model,
      TbCouponContract.View rootView) {
    return new TbCouponPresenter(model, rootView);
  }
}
