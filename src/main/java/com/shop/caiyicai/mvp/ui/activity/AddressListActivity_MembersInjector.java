/*
 * Fills an AddressListActivity with its AddressPresenter, AddressAdapter and
 * RecyclerView.LayoutManager, each taken from a Provider stored at construction. injectMembers
 * hands every write to the static helpers of BaseActivity_MembersInjector and
 * BaseListActivity_MembersInjector. This class therefore has no setters of its own and keeps no
 * state beyond the three providers.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.AddressPresenter;
import com.shop.caiyicai.mvp.ui.adapter.AddressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  private final Provider<AddressAdapter> mAdapterProvider;

  /**
   * Typed as the abstract RecyclerView.LayoutManager, so any subclass the binding supplies is
   * accepted unchanged.
   */
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public AddressListActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider,
      Provider<AddressAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressPresenter> mPresenterProvider, Provider<AddressAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // Each get() runs once per injectMembers call, in this order: presenter, then adapter, then
    // layout manager.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListActivity_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
