/*
 * Injects the RxErrorHandler field into an existing NoticePresenter. The instance method
 * injectMembers pulls a handler from the stored provider on each call. The static
 * injectMErrorHandler takes the value directly and is what NoticePresenter_Factory calls after
 * building a presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticePresenter_MembersInjector implements MembersInjector<NoticePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NoticePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<NoticePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NoticePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(NoticePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(NoticePresenter instance,
      RxErrorHandler mErrorHandler) {
    // A null handler is stored without a check.
    instance.mErrorHandler = mErrorHandler;
  }
}
