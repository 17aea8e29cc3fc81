/*
 * Implements Dagger's Factory for BannerLoader. Each get() call builds a new loader around the
 * strategy the stored provider returns at that moment, and the static create method only wraps the
 * constructor.
 */
package com.shop.caiyicai.framework.ui.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerLoader_Factory implements Factory<BannerLoader> {
  private final Provider<BaseBannerLoaderStrategy> mStrategyProvider;

  public BannerLoader_Factory(Provider<BaseBannerLoaderStrategy> mStrategyProvider) {
    this.mStrategyProvider = mStrategyProvider;
  }

  @Override
  public BannerLoader get() {
    return new BannerLoader(mStrategyProvider.get());
  }

  public static BannerLoader_Factory create(Provider<BaseBannerLoaderStrategy> mStrategyProvider) {
    return new BannerLoader_Factory(mStrategyProvider);
  }
}
