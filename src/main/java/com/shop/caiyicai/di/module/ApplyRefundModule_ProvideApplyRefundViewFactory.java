/*
 * Provides the refund-application View from the module's provideApplyRefundView and rejects a null
 * result.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.ApplyRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRefundModule_ProvideApplyRefundViewFactory implements Factory<ApplyRefundContract.View> {
  private final ApplyRefundModule module;

  public ApplyRefundModule_ProvideApplyRefundViewFactory(ApplyRefundModule module) {
    this.module = module;
  }

  @Override
  public ApplyRefundContract.View get() {
    // No dependency is requested here, so the View comes only from the module instance passed to
    // the constructor or to create.
    return Preconditions.checkNotNull(module.provideApplyRefundView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyRefundModule_ProvideApplyRefundViewFactory create(ApplyRefundModule module) {
    return new ApplyRefundModule_ProvideApplyRefundViewFactory(module);
  }

  /**
   * Static variant that takes the module as an argument instead of using a stored field.
   */
  public static ApplyRefundContract.View proxyProvideApplyRefundView(ApplyRefundModule instance) {
    return Preconditions.checkNotNull(instance.provideApplyRefundView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
