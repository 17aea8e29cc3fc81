/*
 * Builds an OrderAdapter on each get call, passing it the ImageLoader the stored provider returns
 * at that moment. The factory keeps no other state.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAdapter_Factory implements Factory<OrderAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public OrderAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public OrderAdapter get() {
    return new OrderAdapter(mImageLoaderProvider.get());
  }

  /**
   * Wraps the provider in a new factory on each call rather than reusing one.
   */
  public static OrderAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new OrderAdapter_Factory(mImageLoaderProvider);
  }
}
