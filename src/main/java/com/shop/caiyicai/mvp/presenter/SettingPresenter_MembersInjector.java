/*
 * Fills the three non-constructor fields of an existing SettingPresenter: the RxErrorHandler, the
 * Application and the RxPermissions. injectMembers reads one value from each stored provider and
 * passes it to the matching static setter, and SettingPresenter_Factory calls those same static
 * setters directly after constructing a presenter. The setters write the fields without
 * reflection, which needs those fields to be visible from this package.
 */
package com.shop.caiyicai.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public SettingPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new SettingPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Every call reads the providers again, so calling injectMembers twice on one presenter
    // replaces all three fields with whatever the providers return at that moment.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMErrorHandler(SettingPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check; a null passed in is stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SettingPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMRxPermissions(SettingPresenter instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
