/*
 * Fills the injectable fields of an AttributeDialog from four providers. The providers are
 * captured once, either at construction or through create. Each injectMembers call pulls one value
 * from every provider and writes it straight into the dialog's presenter, adapter, image loader
 * and layout manager fields. The static inject helpers do the individual writes, so they can also
 * be called on their own to set a single field.
 */
package com.shop.caiyicai.mvp.ui.dialog;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.shop.caiyicai.mvp.presenter.AttributePresenter;
import com.shop.caiyicai.mvp.ui.adapter.AttributeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttributeDialog_MembersInjector implements MembersInjector<AttributeDialog> {
  private final Provider<AttributePresenter> mPresenterProvider;

  private final Provider<AttributeAdapter> mAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public AttributeDialog_MembersInjector(
      Provider<AttributePresenter> mPresenterProvider,
      Provider<AttributeAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<AttributeDialog> create(
      Provider<AttributePresenter> mPresenterProvider,
      Provider<AttributeAdapter> mAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new AttributeDialog_MembersInjector(mPresenterProvider, mAdapterProvider, mImageLoaderProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AttributeDialog instance) {
    // Values are fetched and assigned in a fixed order: presenter, adapter, image loader, then
    // layout manager. Each provider's get runs once per injected dialog.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Plain field assignment with no checks, so the dialog field must be reachable from this
   * package, and a null argument is stored as is.
   */
  public static void injectMPresenter(AttributeDialog instance, AttributePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(AttributeDialog instance, AttributeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(AttributeDialog instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMLayoutManager(AttributeDialog instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
