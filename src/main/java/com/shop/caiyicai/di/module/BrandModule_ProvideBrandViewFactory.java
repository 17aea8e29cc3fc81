/*
 * Provides BrandContract.View from a BrandModule, the same module type the pop-window and
 * item-decoration factories use.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.BrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideBrandViewFactory implements Factory<BrandContract.View> {
  private final BrandModule module;

  public BrandModule_ProvideBrandViewFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public BrandContract.View get() {
    // The module is asked on each call; a null View causes a NullPointerException with the message
    // given.
    return Preconditions.checkNotNull(module.provideBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideBrandViewFactory create(BrandModule module) {
    return new BrandModule_ProvideBrandViewFactory(module);
  }

  public static BrandContract.View proxyProvideBrandView(BrandModule instance) {
    return Preconditions.checkNotNull(instance.provideBrandView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
