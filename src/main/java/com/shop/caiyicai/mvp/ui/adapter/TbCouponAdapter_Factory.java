/*
 * Makes TbCouponAdapter objects, passing each constructor an ImageLoader fetched from
 * mImageLoaderProvider at the time of the get call.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbCouponAdapter_Factory implements Factory<TbCouponAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public TbCouponAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public TbCouponAdapter get() {
    return new TbCouponAdapter(mImageLoaderProvider.get());
  }

  /**
   * Returns a new factory on each call. The provider is stored and not read until get runs.
   */
  public static TbCouponAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new TbCouponAdapter_Factory(mImageLoaderProvider);
  }
}
