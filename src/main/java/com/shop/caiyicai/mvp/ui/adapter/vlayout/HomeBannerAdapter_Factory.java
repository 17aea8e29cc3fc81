/*
 * Supplies HomeBannerAdapter objects on demand, each built around a BannerLoader taken from the
 * stored provider at the moment get is called.
 */
package com.shop.caiyicai.mvp.ui.adapter.vlayout;

import com.shop.caiyicai.framework.ui.banner.BannerLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBannerAdapter_Factory implements Factory<HomeBannerAdapter> {
  private final Provider<BannerLoader> mBannerLoaderProvider;

  public HomeBannerAdapter_Factory(Provider<BannerLoader> mBannerLoaderProvider) {
    this.mBannerLoaderProvider = mBannerLoaderProvider;
  }

  @Override
  public HomeBannerAdapter get() {
    // A fresh adapter is constructed on every call; nothing here caches it.
    return new HomeBannerAdapter(mBannerLoaderProvider.get());
  }

  public static HomeBannerAdapter_Factory create(
      Provider<BannerLoader> mBannerLoaderProvider) {
    return new HomeBannerAdapter_Factory(mBannerLoaderProvider);
  }
}
