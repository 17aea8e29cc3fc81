/*
 * Injects only the Gson field into an existing OrderPresenter, delegating the assignment to
 * BaseOrderPresenter_MembersInjector.injectMGson. No error handler is injected here, because
 * OrderPresenter_Factory passes it through the constructor instead; each injectMembers call reads
 * the Gson provider again.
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
public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<Gson> mGsonProvider;

  public OrderPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<Gson> mGsonProvider) {
    return new OrderPresenter_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    BaseOrderPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
  }
}
