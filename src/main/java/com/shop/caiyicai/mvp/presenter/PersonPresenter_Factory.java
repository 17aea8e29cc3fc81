/*
 * Creates PersonPresenter objects by calling the constructor with the model and view, then filling
 * the RxErrorHandler field through PersonPresenter_MembersInjector.injectMErrorHandler. All three
 * providers are read on each get call, and the result is always a new presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import com.shop.caiyicai.mvp.contract.PersonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
  private final Provider<PersonContract.Model> modelProvider;

  private final Provider<PersonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonPresenter_Factory(Provider<PersonContract.Model> modelProvider,
      Provider<PersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PersonPresenter get() {
    PersonPresenter instance = new PersonPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction; the constructor body therefore runs before this
    // factory supplies the handler.
    PersonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PersonPresenter_Factory create(Provider<PersonContract.Model> modelProvider,
      Provider<PersonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  // Returns a presenter whose handler field this class has not set.
  public static PersonPresenter newPersonPresenter(PersonContract.Model model,
      PersonContract.View rootView) {
    return new PersonPresenter(model, rootView);
  }
}
