/*
 * Supplies the DiamondContract.View held by a DiamondModule through Dagger's Factory interface,
 * and rejects a null result before it can reach an injection site.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.DiamondContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiamondModule_ProvideDiamondViewFactory implements Factory<DiamondContract.View> {
  /**
   * The module whose provideDiamondView is invoked on every get().
   */
  private final DiamondModule module;

  public DiamondModule_ProvideDiamondViewFactory(DiamondModule module) {
    this.module = module;
  }

  @Override
  public DiamondContract.View get() {
    // Nothing is cached here, so each get() calls the module again; a null return makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDiamondView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiamondModule_ProvideDiamondViewFactory create(DiamondModule module) {
    return new DiamondModule_ProvideDiamondViewFactory(module);
  }

  /**
   * Static path for callers that already hold the module; it applies the same null check without
   * building a factory.
   */
  public static DiamondContract.View proxyProvideDiamondView(DiamondModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDiamondView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
