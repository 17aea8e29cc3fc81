/*
 * Builds the SettleAdapter type that SettleActivity's injector requests, constructing each one
 * with the ImageLoader the provider returns at that call.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettleAdapter_Factory implements Factory<SettleAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public SettleAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Caches nothing, so repeated calls return distinct adapters, and a provider that throws stops
   * construction.
   */
  @Override
  public SettleAdapter get() {
    return new SettleAdapter(mImageLoaderProvider.get());
  }

  public static SettleAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new SettleAdapter_Factory(mImageLoaderProvider);
  }
}
