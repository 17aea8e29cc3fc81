/*
 * Supplies BillContract.Model: each get() fetches a BillModel from modelProvider and returns
 * whatever the module's provideBillModel makes of it, after a null check.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.BillContract;
import com.shop.caiyicai.mvp.model.BillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillModule_ProvideBillModelFactory implements Factory<BillContract.Model> {
  private final BillModule module;

  /**
   * Held as a Provider rather than an instance, so resolving the BillModel is deferred until get()
   * runs.
   */
  private final Provider<BillModel> modelProvider;

  public BillModule_ProvideBillModelFactory(BillModule module,
      Provider<BillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillContract.Model get() {
    return Preconditions.checkNotNull(module.provideBillModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillModule_ProvideBillModelFactory create(BillModule module,
      Provider<BillModel> modelProvider) {
    return new BillModule_ProvideBillModelFactory(module, modelProvider);
  }

  /**
   * Direct-call form that takes an already built BillModel and applies the same null guard.
   */
  public static BillContract.Model proxyProvideBillModel(BillModule instance, BillModel model) {
    return Preconditions.checkNotNull(instance.provideBillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
