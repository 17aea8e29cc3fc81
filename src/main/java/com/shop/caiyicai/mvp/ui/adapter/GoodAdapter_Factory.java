/*
 * Constructs a GoodAdapter, the adapter type the sale and search-result injectors request, around
 * an ImageLoader fetched from the held provider on each get call.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodAdapter_Factory implements Factory<GoodAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public GoodAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public GoodAdapter get() {
    return new GoodAdapter(mImageLoaderProvider.get());
  }

  /**
   * Does not read the provider here; that waits until get is called.
   */
  public static GoodAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new GoodAdapter_Factory(mImageLoaderProvider);
  }
}
