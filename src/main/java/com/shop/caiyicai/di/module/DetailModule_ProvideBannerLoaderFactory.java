/*
 * Supplies a BannerLoader from the detail module's provideBannerLoader, with no other
 * dependencies.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.framework.ui.banner.BannerLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideBannerLoaderFactory implements Factory<BannerLoader> {
  private final DetailModule module;

  public DetailModule_ProvideBannerLoaderFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public BannerLoader get() {
    // The module is called again on every get(); the factory caches nothing, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideBannerLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ProvideBannerLoaderFactory create(DetailModule module) {
    return new DetailModule_ProvideBannerLoaderFactory(module);
  }

  public static BannerLoader proxyProvideBannerLoader(DetailModule instance) {
    return Preconditions.checkNotNull(instance.provideBannerLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
