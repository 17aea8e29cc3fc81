/*
 * Creates SettingPresenter objects in two steps. The constructor receives only the model and view,
 * and then the error handler, Application and RxPermissions are written into fields through
 * SettingPresenter_MembersInjector's static setters. Those three fields are therefore not set by
 * this code while the constructor runs, so the constructor must not rely on them. Each get()
 * returns a new instance and asks all five providers again.
 */
package com.shop.caiyicai.mvp.presenter;

import android.app.Application;

import com.shop.caiyicai.mvp.contract.SettingContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.Model> modelProvider;

  private final Provider<SettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public SettingPresenter_Factory(
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public SettingPresenter get() {
    // Only model and view go through the constructor; the other three dependencies are assigned on
    // the next lines.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled after construction in the order error handler, Application, RxPermissions,
    // and the instance is returned only after all three are set.
    SettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SettingPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new SettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mRxPermissionsProvider);
  }

  /**
   * Skips the field step entirely: the presenter comes back with mErrorHandler, mApplication and
   * mRxPermissions not assigned by this method, so a caller must inject them, for example through
   * SettingPresenter_MembersInjector.injectMembers, before using it.
   */
  public static SettingPresenter newSettingPresenter(SettingContract.Model model,
      SettingContract.View rootView) {
    return new SettingPresenter(model, rootView);
  }
}
