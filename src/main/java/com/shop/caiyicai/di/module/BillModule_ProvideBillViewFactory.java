/*
 * Provides BillContract.View by calling the module's provideBillView each time get() runs.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModule_ProvideBillViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideBillViewFactory(BillModule module) {
    this.module = module;
  }

  @Override
  public BillContract.View get() {
    // A null from the module raises NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(module.provideBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillModule_ProvideBillViewFactory create(BillModule module) {
    return new BillModule_ProvideBillViewFactory(module);
  }

  public static BillContract.View proxyProvideBillView(BillModule instance) {
    return Preconditions.checkNotNull(instance.provideBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
