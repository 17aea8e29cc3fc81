/*
 * Injects a SettleActivity's presenter, SettleAdapter and RecyclerView layout manager from three
 * providers kept by the constructor. Only the presenter goes through the base-class helper. The
 * adapter and layout manager are written by this class's own static setters, unlike the sale and
 * search-result injectors, which pass theirs to BaseListActivity_MembersInjector.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.SettlePresenter;
import com.shop.caiyicai.mvp.ui.adapter.SettleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettleActivity_MembersInjector implements MembersInjector<SettleActivity> {
  private final Provider<SettlePresenter> mPresenterProvider;

  private final Provider<SettleAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public SettleActivity_MembersInjector(
      Provider<SettlePresenter> mPresenterProvider,
      Provider<SettleAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SettleActivity> create(
      Provider<SettlePresenter> mPresenterProvider,
      Provider<SettleAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new SettleActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Sets the presenter, then the adapter, then the layout manager, with one get per provider per
   * call. If a get throws partway through, the later fields stay as they were.
   */
  @Override
  public void injectMembers(SettleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(SettleActivity instance, SettleAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns the field directly with no null check, so the field must stay reachable from this
   * package.
   */
  public static void injectMLayoutManager(
      SettleActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
