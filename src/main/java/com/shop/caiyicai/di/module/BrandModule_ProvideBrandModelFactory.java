/*
 * Provides BrandContract.Model: get() obtains a BrandModel from modelProvider, passes it to the
 * module's provideBrandModel and returns the result, raising NullPointerException if that result
 * is null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.BrandContract;
import com.shop.caiyicai.mvp.model.BrandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandModule_ProvideBrandModelFactory implements Factory<BrandContract.Model> {
  private final BrandModule module;

  /**
   * Queried only inside get(), so constructing this factory never triggers creation of a
   * BrandModel.
   */
  private final Provider<BrandModel> modelProvider;

  public BrandModule_ProvideBrandModelFactory(BrandModule module,
      Provider<BrandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BrandContract.Model get() {
    return Preconditions.checkNotNull(module.provideBrandModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideBrandModelFactory create(BrandModule module,
      Provider<BrandModel> modelProvider) {
    return new BrandModule_ProvideBrandModelFactory(module, modelProvider);
  }

  /**
   * Static form for a caller that already has the BrandModel; it keeps the same null check.
   */
  public static BrandContract.Model proxyProvideBrandModel(BrandModule instance, BrandModel model) {
    return Preconditions.checkNotNull(instance.provideBrandModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
