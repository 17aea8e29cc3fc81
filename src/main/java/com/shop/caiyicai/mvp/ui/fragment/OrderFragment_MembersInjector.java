/*
 * Fills an OrderFragment's presenter, adapter and layout manager from three providers kept since
 * construction. This class writes no field itself. The presenter is handed to
 * BaseFragment_MembersInjector, and the adapter and layout manager to
 * BaseListFragment_MembersInjector, whose static helpers do the assignments.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.presenter.OrderPresenter;
import com.shop.caiyicai.mvp.ui.adapter.OrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  private final Provider<OrderAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider,
      Provider<OrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Convenience factory that only forwards to the constructor; the returned injector is typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<OrderFragment> create(
      Provider<OrderPresenter> mPresenterProvider, Provider<OrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Each provider is asked once per call, presenter first, so the three fields are always set in
    // the same order.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
