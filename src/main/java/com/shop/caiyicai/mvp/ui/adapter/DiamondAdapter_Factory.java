/*
 * Creates DiamondAdapter objects, each built with an ImageLoader taken from the stored provider at
 * the moment get runs.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiamondAdapter_Factory implements Factory<DiamondAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public DiamondAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Asks the provider once per adapter, so whether adapters share one loader depends on how the
   * provider is bound.
   */
  @Override
  public DiamondAdapter get() {
    return new DiamondAdapter(mImageLoaderProvider.get());
  }

  public static DiamondAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new DiamondAdapter_Factory(mImageLoaderProvider);
  }
}
