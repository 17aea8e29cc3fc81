/*
 * Fills a BillFragment's presenter, adapter and layout manager from three stored providers. Rather
 * than writing the fields itself, injectMembers hands each assignment to the static helpers of
 * BaseFragment_MembersInjector and BaseListFragment_MembersInjector. Those fields are therefore
 * set the same way as for any other fragment passed to those helpers.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.presenter.BillPresenter;
import com.shop.caiyicai.mvp.ui.adapter.BillAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  private final Provider<BillPresenter> mPresenterProvider;

  private final Provider<BillAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public BillFragment_MembersInjector(Provider<BillPresenter> mPresenterProvider,
      Provider<BillAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Only forwards its three providers to the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BillFragment> create(
      Provider<BillPresenter> mPresenterProvider, Provider<BillAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new BillFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    // The presenter goes first, then the adapter and the layout manager. Each provider is asked
    // for one value per injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
