/*
 * Hands Dagger the RefundInfoContract.View that RefundInfoModule provides, calling
 * provideRefundInfoView on each get() and throwing if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.RefundInfoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundInfoModule_ProvideRefundInfoViewFactory implements Factory<RefundInfoContract.View> {
  /**
   * Module whose provideRefundInfoView is called on every get().
   */
  private final RefundInfoModule module;

  public RefundInfoModule_ProvideRefundInfoViewFactory(RefundInfoModule module) {
    this.module = module;
  }

  @Override
  public RefundInfoContract.View get() {
    // No caching: a null result throws NullPointerException with this message instead of reaching
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideRefundInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RefundInfoModule_ProvideRefundInfoViewFactory create(RefundInfoModule module) {
    return new RefundInfoModule_ProvideRefundInfoViewFactory(module);
  }
}
