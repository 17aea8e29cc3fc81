/*
 * Creates WithdrawPresenter objects: the constructor receives the model and view, and the
 * RxErrorHandler is then written into the mErrorHandler field through
 * WithdrawPresenter_MembersInjector. The handler is therefore not set by this code while the
 * constructor runs, so the constructor must not use it. Every get() makes a new presenter and asks
 * all three providers again; newWithdrawPresenter skips the handler step.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.WithdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final Provider<WithdrawContract.Model> modelProvider;

  private final Provider<WithdrawContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public WithdrawPresenter_Factory(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // Only model and view go through the constructor; the error handler is assigned on the next
    // line.
    WithdrawPresenter instance = new WithdrawPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is set before the instance is returned, so callers of get() never see it
    // unassigned by this factory.
    WithdrawPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static WithdrawPresenter_Factory create(
      Provider<WithdrawContract.Model> modelProvider,
      Provider<WithdrawContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new WithdrawPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The result has no error handler assigned by this method; a caller must inject one before using
   * the presenter.
   */
  public static WithdrawPresenter newWithdrawPresenter(WithdrawContract.Model model,
      WithdrawContract.View rootView) {
    return new WithdrawPresenter(model, rootView);
  }
}
