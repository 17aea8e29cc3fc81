/*
 * Sets the Gson field of a BaseOrderPresenter, for any model type M and ListOwner view type V,
 * from a Provider kept since construction. injectMembers fetches one Gson per call and passes it
 * to the static injectMGson setter.
 */
package com.shop.caiyicai.mvp.presenter.base;

import com.google.gson.Gson;
import com.jess.arms.mvp.IModel;
import com.shop.caiyicai.framework.ui.ListOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrderPresenter_MembersInjector<M extends IModel, V extends ListOwner> implements MembersInjector<BaseOrderPresenter<M, V>> {
  private final Provider<Gson> mGsonProvider;

  public BaseOrderPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static <M extends IModel, V extends ListOwner> MembersInjector<BaseOrderPresenter<M, V>> create(Provider<Gson> mGsonProvider) {
    return new BaseOrderPresenter_MembersInjector<M, V>(mGsonProvider);
  }

  @Override
  public void injectMembers(BaseOrderPresenter<M, V> instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static <M extends IModel, V extends ListOwner> void injectMGson(BaseOrderPresenter<M, V> instance, Gson mGson) {
    // A plain field write, so mGson must not be private, and a null from the provider is stored
    // unchanged.
    instance.mGson = mGson;
  }
}
