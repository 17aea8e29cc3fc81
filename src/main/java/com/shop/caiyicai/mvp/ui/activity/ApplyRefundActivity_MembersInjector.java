/*
 * Fills an ApplyRefundActivity with its ApplyRefundPresenter, an OrderAdapter and a
 * RecyclerView.LayoutManager taken from providers. Only the presenter goes through a shared
 * helper. The adapter and layout manager are written by this class's own static setters, straight
 * into the activity's mAdapter and mLayoutManager fields.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.ApplyRefundPresenter;
import com.shop.caiyicai.mvp.ui.adapter.OrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  private final Provider<ApplyRefundPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ApplyRefundActivity_MembersInjector(Provider<ApplyRefundPresenter> mPresenterProvider,
      Provider<OrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(
      Provider<ApplyRefundPresenter> mPresenterProvider,
      Provider<OrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ApplyRefundActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The adapter and layout manager use the local setters rather than
    // BaseListActivity_MembersInjector, unlike AddressListActivity_MembersInjector.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Public and static, so other code can set the field without an instance of this injector; it
   * stores the value as given, null included.
   */
  public static void injectMAdapter(ApplyRefundActivity instance, OrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(ApplyRefundActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
