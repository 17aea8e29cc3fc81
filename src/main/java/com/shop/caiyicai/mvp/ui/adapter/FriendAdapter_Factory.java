/*
 * Makes FriendAdapter instances that need an ImageLoader. Unlike the factories for adapters
 * without dependencies, create returns a new factory each call instead of a shared instance.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendAdapter_Factory implements Factory<FriendAdapter> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public FriendAdapter_Factory(Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Reads the provider on every call, so each new adapter gets whatever loader the provider yields
   * at that moment.
   */
  @Override
  public FriendAdapter get() {
    return new FriendAdapter(mImageLoaderProvider.get());
  }

  public static FriendAdapter_Factory create(Provider<ImageLoader> mImageLoaderProvider) {
    return new FriendAdapter_Factory(mImageLoaderProvider);
  }
}
