/*
 * Creates a RefundInfoAdapter whenever get is called, handing its constructor the ImageLoader that
 * mImageLoaderProvider yields.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundInfoAdapter_Factory implements Factory<RefundInfoAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public RefundInfoAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public RefundInfoAdapter get() {
    return new RefundInfoAdapter(mImageLoaderProvider.get());
  }

  /**
   * Keeps no shared INSTANCE, unlike the factories without dependencies: each create returns a new
   * factory bound to the given provider.
   */
  public static RefundInfoAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new RefundInfoAdapter_Factory(mImageLoaderProvider);
  }
}
