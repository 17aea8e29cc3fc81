/*
 * Hands Dagger the TbCouponContract.View that TbCouponModule provides, calling provideTbCouponView
 * on each get() and throwing if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.TbCouponContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbCouponModule_ProvideTbCouponViewFactory implements Factory<TbCouponContract.View> {
  /**
   * Module whose provideTbCouponView is called on every get().
   */
  private final TbCouponModule module;

  public TbCouponModule_ProvideTbCouponViewFactory(TbCouponModule module) {
    this.module = module;
  }

  @Override
  public TbCouponContract.View get() {
    // No caching: a null return throws NullPointerException with this message rather than reaching
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideTbCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbCouponModule_ProvideTbCouponViewFactory create(TbCouponModule module) {
    return new TbCouponModule_ProvideTbCouponViewFactory(module);
  }
}
