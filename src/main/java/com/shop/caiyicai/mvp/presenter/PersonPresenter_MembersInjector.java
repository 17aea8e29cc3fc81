/*
 * Sets the RxErrorHandler field of a PersonPresenter that was built elsewhere. injectMembers takes
 * a fresh value from the stored provider per call and hands it to the static injectMErrorHandler.
 * PersonPresenter_Factory also calls that static helper directly, right after constructing a
 * presenter.
 */
package com.shop.caiyicai.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonPresenter_MembersInjector implements MembersInjector<PersonPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(PersonPresenter instance,
      RxErrorHandler mErrorHandler) {
    // No null check; whatever is passed is stored.
    instance.mErrorHandler = mErrorHandler;
  }
}
