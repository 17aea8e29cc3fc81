/*
 * Fills a DiamondFragment's presenter, adapter, layout manager and item decoration from four
 * providers held since construction. injectMembers pulls one value from each provider and hands
 * the first three to the shared static helpers of BaseFragment_MembersInjector and
 * BaseListFragment_MembersInjector. It writes the decoration itself through injectMItemDecoration,
 * the one field this class assigns directly.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.presenter.DiamondPresenter;
import com.shop.caiyicai.mvp.ui.adapter.DiamondAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiamondFragment_MembersInjector implements MembersInjector<DiamondFragment> {
  private final Provider<DiamondPresenter> mPresenterProvider;

  private final Provider<DiamondAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  public DiamondFragment_MembersInjector(Provider<DiamondPresenter> mPresenterProvider,
      Provider<DiamondAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
  }

  public static MembersInjector<DiamondFragment> create(
      Provider<DiamondPresenter> mPresenterProvider, Provider<DiamondAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new DiamondFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(DiamondFragment instance) {
    // The three shared writes run before the decoration is set. Each provider is queried exactly
    // once per injected fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
  }

  /**
   * Public and static, so the decoration can be set without a full injection. It assigns the field
   * directly with no null check.
   */
  public static void injectMItemDecoration(DiamondFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }
}
