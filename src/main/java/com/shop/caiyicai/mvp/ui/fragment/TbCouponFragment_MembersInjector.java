/*
 * Supplies a TbCouponFragment with its presenter, coupon adapter and layout manager, taken from
 * three providers that the constructor or create keeps. All three fields are declared higher in
 * the class hierarchy, so this injector has no setters and passes the work to the base fragment
 * and base list-fragment injectors.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListFragment_MembersInjector;
import com.shop.caiyicai.mvp.presenter.TbCouponPresenter;
import com.shop.caiyicai.mvp.ui.adapter.TbCouponAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbCouponFragment_MembersInjector
    implements MembersInjector<TbCouponFragment> {
  private final Provider<TbCouponPresenter> mPresenterProvider;

  private final Provider<TbCouponAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public TbCouponFragment_MembersInjector(
      Provider<TbCouponPresenter> mPresenterProvider,
      Provider<TbCouponAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<TbCouponFragment> create(
      Provider<TbCouponPresenter> mPresenterProvider,
      Provider<TbCouponAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new TbCouponFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * The order follows the hierarchy: the presenter first, then the list adapter and its layout
   * manager. No null check is made here, so whatever each provider returns is passed on as it is.
   */
  @Override
  public void injectMembers(TbCouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListFragment_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
