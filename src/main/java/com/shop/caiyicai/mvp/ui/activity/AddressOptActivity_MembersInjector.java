/*
 * Fills an AddressOptActivity with an AddressPresenter, an AddressOptAdapter and a
 * RecyclerView.LayoutManager, each drawn from a Provider passed to the constructor or to create.
 * injectMembers writes none of the fields itself. It calls the static helpers of
 * BaseActivity_MembersInjector and BaseListActivity_MembersInjector, which accept this activity as
 * their target.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.AddressPresenter;
import com.shop.caiyicai.mvp.ui.adapter.AddressOptAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressOptActivity_MembersInjector implements MembersInjector<AddressOptActivity> {
  private final Provider<AddressPresenter> mPresenterProvider;

  /**
   * Holds the AddressOptAdapter binding; its get() result is handed unchanged to
   * BaseListActivity_MembersInjector.injectMAdapter.
   */
  private final Provider<AddressOptAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public AddressOptActivity_MembersInjector(Provider<AddressPresenter> mPresenterProvider,
      Provider<AddressOptAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<AddressOptActivity> create(
      Provider<AddressPresenter> mPresenterProvider,
      Provider<AddressOptAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new AddressOptActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AddressOptActivity instance) {
    // Every call fetches a fresh value from each provider, so injecting the same activity twice
    // overwrites all three fields with whatever the bindings return at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListActivity_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
