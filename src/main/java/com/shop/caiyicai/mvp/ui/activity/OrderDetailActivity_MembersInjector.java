/*
 * Fills an OrderDetailActivity with an OrderDetailPresenter, an OrderDetailAdapter and a
 * RecyclerView.LayoutManager from providers. The presenter goes through the
 * BaseActivity_MembersInjector helper. The adapter and layout manager are written by this class's
 * own static setters into the activity's mAdapter and mLayoutManager fields, the same split used
 * for ApplyRefundActivity.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.OrderDetailPresenter;
import com.shop.caiyicai.mvp.ui.adapter.OrderDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<OrderDetailAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<OrderDetailAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<OrderDetailAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each get() runs once per call, in the order presenter, adapter, layout manager.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Typed with the concrete OrderDetailAdapter, so only that adapter class or a subclass can be
   * stored; null is stored as given.
   */
  public static void injectMAdapter(OrderDetailActivity instance,
      OrderDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Accepts any LayoutManager subclass.
   */
  public static void injectMLayoutManager(OrderDetailActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
