/*
 * Wraps HomeModule.provideBannerLoader as a Dagger Factory<BannerLoader> and checks that the
 * module never hands back null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.framework.ui.banner.BannerLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideBannerLoaderFactory implements Factory<BannerLoader> {
  /**
   * Module instance that is consulted anew on every get(); this class caches nothing.
   */
  private final HomeModule module;

  public HomeModule_ProvideBannerLoaderFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public BannerLoader get() {
    // checkNotNull returns the loader unchanged when it is present and throws a
    // NullPointerException with this text when it is null.
    return Preconditions.checkNotNull(
        module.provideBannerLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideBannerLoaderFactory create(HomeModule module) {
    return new HomeModule_ProvideBannerLoaderFactory(module);
  }

  /**
   * Lets callers that hold a HomeModule obtain the loader without creating a factory object.
   */
  public static BannerLoader proxyProvideBannerLoader(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBannerLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
