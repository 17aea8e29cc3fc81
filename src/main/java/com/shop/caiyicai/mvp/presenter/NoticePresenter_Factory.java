/*
 * Makes NoticePresenter objects: the model and view reach the constructor, then the RxErrorHandler
 * is assigned by the static helper in NoticePresenter_MembersInjector, the same helper that
 * injector's injectMembers uses. Every get call reads each provider and builds a new presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.NoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<NoticeContract.Model> modelProvider;

  private final Provider<NoticeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public NoticePresenter_Factory(Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public NoticePresenter get() {
    NoticePresenter instance = new NoticePresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor, so the constructor body executes before this factory supplies a
    // handler; removing the call leaves the field unassigned here.
    NoticePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static NoticePresenter_Factory create(Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new NoticePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  // Constructs only; the handler must be injected separately, for example through
  // NoticePresenter_MembersInjector.injectMembers.
  public static NoticePresenter newNoticePresenter(NoticeContract.Model model,
      NoticeContract.View rootView) {
    return new NoticePresenter(model, rootView);
  }
}
