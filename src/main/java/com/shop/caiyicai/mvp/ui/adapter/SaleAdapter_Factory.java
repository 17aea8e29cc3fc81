/*
 * Produces SaleAdapter instances, each built around an ImageLoader read from the held provider
 * when get runs. create returns a new factory every time.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAdapter_Factory implements Factory<SaleAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SaleAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Makes one provider lookup per adapter.
   */
  @Override
  public SaleAdapter get() {
    return new SaleAdapter(mImageLoaderProvider.get());
  }

  public static SaleAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new SaleAdapter_Factory(mImageLoaderProvider);
  }
}
