/*
 * Fills the injectable fields of a SaleActivity from five providers, for use through Dagger's
 * MembersInjector interface. The constructor, or create, stores the providers, and injectMembers
 * then takes one value from each in a fixed order: presenter, adapter, layout manager, item
 * decoration, category pop window. The first three values go through static helpers on the
 * base-class injectors. The last two are assigned by this class's own static helpers, which also
 * let other code set those two fields without building an injector.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.BrandPresenter;
import com.shop.caiyicai.mvp.ui.adapter.GoodAdapter;
import com.shop.caiyicai.mvp.ui.widget.CategoryPopWindow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleActivity_MembersInjector implements MembersInjector<SaleActivity> {
  private final Provider<BrandPresenter> mPresenterProvider;

  private final Provider<GoodAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  private final Provider<CategoryPopWindow> mCategoryViewProvider;

  public SaleActivity_MembersInjector(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<GoodAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<CategoryPopWindow> mCategoryViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mItemDecorationProvider = mItemDecorationProvider;
    this.mCategoryViewProvider = mCategoryViewProvider;
  }

  public static MembersInjector<SaleActivity> create(
      Provider<BrandPresenter> mPresenterProvider,
      Provider<GoodAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<CategoryPopWindow> mCategoryViewProvider) {
    return new SaleActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider, mCategoryViewProvider);
  }

  /**
   * Calls get on each provider once per call, so injecting the same activity again asks every
   * provider again. If any get throws, the fields after it in the order stay unset.
   */
  @Override
  public void injectMembers(SaleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListActivity_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    injectMCategoryView(instance, mCategoryViewProvider.get());
  }

  /**
   * Writes straight to the activity's field with no null check, so mItemDecoration must stay
   * visible to this package.
   */
  public static void injectMItemDecoration(SaleActivity instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  public static void injectMCategoryView(SaleActivity instance,
      CategoryPopWindow mCategoryView) {
    instance.mCategoryView = mCategoryView;
  }
}
