/*
 * Fills the mErrorHandler field of a MainPresenter that already exists. injectMembers takes a
 * handler from the provider on each call and passes it to the static injectMErrorHandler, which
 * can also set the field directly. Because the field is assigned from here, it must be visible to
 * this class.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
