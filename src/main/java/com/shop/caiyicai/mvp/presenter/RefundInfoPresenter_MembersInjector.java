/*
 * Injects only Gson into an existing RefundInfoPresenter by forwarding to
 * BaseOrderPresenter_MembersInjector.injectMGson. The error handler is left alone because
 * RefundInfoPresenter_Factory supplies it through the constructor. The Gson provider is queried
 * again on every injectMembers call.
 */
package com.shop.caiyicai.mvp.presenter;

import com.google.gson.Gson;
import com.shop.caiyicai.mvp.presenter.base.BaseOrderPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundInfoPresenter_MembersInjector implements MembersInjector<RefundInfoPresenter> {
  private final Provider<Gson> mGsonProvider;

  public RefundInfoPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<RefundInfoPresenter> create(Provider<Gson> mGsonProvider) {
    return new RefundInfoPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(RefundInfoPresenter instance) {
    BaseOrderPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
  }
}
