/*
 * Fills a FriendFragment's presenter, adapter and layout manager from three providers stored at
 * construction. injectMembers makes no assignments of its own. It calls the static helper of
 * BaseFragment_MembersInjector for the presenter and those of BaseListFragment_MembersInjector for
 * the adapter and layout manager.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.presenter.FriendPresenter;
import com.shop.caiyicai.mvp.ui.adapter.FriendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<FriendPresenter> mPresenterProvider;

  private final Provider<FriendAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public FriendFragment_MembersInjector(Provider<FriendPresenter> mPresenterProvider,
      Provider<FriendAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static entry point that only forwards its three providers to the constructor and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<FriendFragment> create(
      Provider<FriendPresenter> mPresenterProvider, Provider<FriendAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new FriendFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    // One get per provider per call, in the order presenter, adapter, layout manager.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
