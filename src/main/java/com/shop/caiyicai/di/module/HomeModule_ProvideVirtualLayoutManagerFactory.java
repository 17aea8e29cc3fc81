/*
 * Exposes HomeModule.provideVirtualLayoutManager as a Dagger Factory. This is the kind of provider
 * that the DelegateAdapter factory takes for its layout manager argument.
 */
package com.shop.caiyicai.di.module;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideVirtualLayoutManagerFactory
    implements Factory<VirtualLayoutManager> {
  /**
   * Module that every get() consults.
   */
  private final HomeModule module;

  public HomeModule_ProvideVirtualLayoutManagerFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public VirtualLayoutManager get() {
    // A null manager throws here, so it cannot be handed on to anything built from this provider.
    return Preconditions.checkNotNull(
        module.provideVirtualLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideVirtualLayoutManagerFactory create(HomeModule module) {
    return new HomeModule_ProvideVirtualLayoutManagerFactory(module);
  }

  /**
   * Static access for callers that already hold the module, with the same check.
   */
  public static VirtualLayoutManager proxyProvideVirtualLayoutManager(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVirtualLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
