/*
 * Produces MainPresenter instances by constructor injection of the model and view, followed by
 * field injection of the RxErrorHandler through MainPresenter_MembersInjector. The constructor
 * therefore runs before this factory supplies the handler, and the order construct, then inject is
 * required.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MainPresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    // The static helper is used instead of a MembersInjector instance, so only this one field is
    // set here.
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  // Returns a presenter with no error handler injected.
  public static MainPresenter newMainPresenter(MainContract.Model model,
      MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
