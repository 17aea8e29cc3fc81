/*
 * Produces OrderDetailAdapter objects for Dagger, each constructed with an ImageLoader taken from
 * the provider held in mImageLoaderProvider.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailAdapter_Factory implements Factory<OrderDetailAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public OrderDetailAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Fetches the loader on each call instead of caching it, so two adapters share a loader only if
   * the provider returns the same one.
   */
  @Override
  public OrderDetailAdapter get() {
    return new OrderDetailAdapter(mImageLoaderProvider.get());
  }

  public static OrderDetailAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new OrderDetailAdapter_Factory(mImageLoaderProvider);
  }
}
