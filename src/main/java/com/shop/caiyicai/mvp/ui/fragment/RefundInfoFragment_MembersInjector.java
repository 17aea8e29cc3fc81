/*
 * Fills the presenter, adapter and layout manager of a RefundInfoFragment from three providers
 * that are stored when the injector is built. It has no setters of its own, because each of these
 * fields is declared in a superclass. So injectMembers hands each value to the injector of the
 * class that declares the field.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.presenter.RefundInfoPresenter;
import com.shop.caiyicai.mvp.ui.adapter.RefundInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundInfoFragment_MembersInjector
    implements MembersInjector<RefundInfoFragment> {
  private final Provider<RefundInfoPresenter> mPresenterProvider;

  private final Provider<RefundInfoAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public RefundInfoFragment_MembersInjector(
      Provider<RefundInfoPresenter> mPresenterProvider,
      Provider<RefundInfoAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<RefundInfoFragment> create(
      Provider<RefundInfoPresenter> mPresenterProvider,
      Provider<RefundInfoAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new RefundInfoFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * The presenter goes to the base fragment's field, and the adapter and layout manager go to the
   * list-fragment base. Each provider is asked once per call, so calling injectMembers again
   * replaces all three fields.
   */
  @Override
  public void injectMembers(RefundInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
