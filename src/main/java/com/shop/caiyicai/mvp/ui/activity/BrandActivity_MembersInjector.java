/*
 * Fills a BrandActivity with five values, each from its own Provider: a BrandPresenter, a
 * GoodAdapter, a RecyclerView.LayoutManager, a RecyclerView.ItemDecoration and a
 * CategoryPopWindow. The first three go through the static helpers of BaseActivity_MembersInjector
 * and BaseListActivity_MembersInjector, and the last two through setters declared here.
 * injectMembers calls get() once on every provider, in field order.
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

public final class BrandActivity_MembersInjector implements MembersInjector<BrandActivity> {
  private final Provider<BrandPresenter> mPresenterProvider;

  private final Provider<GoodAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * Typed as the abstract ItemDecoration, so any decoration subclass the binding returns is
   * accepted.
   */
  private final Provider<RecyclerView.ItemDecoration> mItemDecorationProvider;

  private final Provider<CategoryPopWindow> mCategoryViewProvider;

  public BrandActivity_MembersInjector(Provider<BrandPresenter> mPresenterProvider,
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

  public static MembersInjector<BrandActivity> create(
      Provider<BrandPresenter> mPresenterProvider, Provider<GoodAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<CategoryPopWindow> mCategoryViewProvider) {
    return new BrandActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider, mCategoryViewProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListActivity_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // The decoration and the category pop-up window are set after the list members, through this
    // class's own setters rather than a base helper.
    injectMItemDecoration(instance, mItemDecorationProvider.get());
    injectMCategoryView(instance, mCategoryViewProvider.get());
  }

  /**
   * Static, so the write can be reused without a MembersInjector instance; the value is stored
   * exactly as passed.
   */
  public static void injectMItemDecoration(BrandActivity instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Plain assignment into mCategoryView; the field must be visible to this package, and a null
   * from the provider is kept.
   */
  public static void injectMCategoryView(BrandActivity instance, CategoryPopWindow mCategoryView) {
    instance.mCategoryView = mCategoryView;
  }
}
