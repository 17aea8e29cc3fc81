/*
 * Builds the TbCouponContract.Model binding in two steps: a provider yields a concrete
 * TbCouponModel, then TbCouponModule's provideTbCouponModel turns it into the contract type, and a
 * null result is rejected.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.TbCouponContract;
import com.shop.caiyicai.mvp.model.TbCouponModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TbCouponModule_ProvideTbCouponModelFactory implements Factory<TbCouponContract.Model> {
  /**
   * Module that maps the concrete model to the contract type.
   */
  private final TbCouponModule module;

  /**
   * Source of the concrete TbCouponModel, asked once per get().
   */
  private final Provider<TbCouponModel> modelProvider;

  public TbCouponModule_ProvideTbCouponModelFactory(TbCouponModule module,
      Provider<TbCouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TbCouponContract.Model get() {
    // modelProvider.get() runs first since its result is the argument; if the module then returns
    // null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideTbCouponModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbCouponModule_ProvideTbCouponModelFactory create(TbCouponModule module,
      Provider<TbCouponModel> modelProvider) {
    // Stores both arguments unchanged; resolution waits for get().
    return new TbCouponModule_ProvideTbCouponModelFactory(module, modelProvider);
  }
}
