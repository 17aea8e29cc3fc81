/*
 * Fills a CartFragment's presenter, adapter, layout manager and Gson instance from four stored
 * providers. The first three values are written through the shared helpers of
 * BaseFragment_MembersInjector and BaseListFragment_MembersInjector. Only the Gson field is
 * assigned by this class, through its own static injectMGson, which callers may also use alone.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.presenter.CartPresenter;
import com.shop.caiyicai.mvp.ui.adapter.CartAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartPresenter> mPresenterProvider;

  private final Provider<CartAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public CartFragment_MembersInjector(Provider<CartPresenter> mPresenterProvider,
      Provider<CartAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<Gson> mGsonProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CartPresenter> mPresenterProvider, Provider<CartAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<Gson> mGsonProvider) {
    return new CartFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The order is fixed: the shared presenter, adapter and layout manager writes happen before
    // the Gson field is set. Each provider's get runs once per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Direct field write with no check, so a null Gson is stored unchanged.
   */
  public static void injectMGson(CartFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
