/*
 * Provides DiamondContract.Model: get() resolves a DiamondModel from modelProvider and returns
 * what the module's provideDiamondModel yields for it, refusing a null result with a
 * NullPointerException.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.DiamondContract;
import com.shop.caiyicai.mvp.model.DiamondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiamondModule_ProvideDiamondModelFactory implements Factory<DiamondContract.Model> {
  /**
   * The module instance is fixed at construction, and every get() reuses it.
   */
  private final DiamondModule module;

  private final Provider<DiamondModel> modelProvider;

  public DiamondModule_ProvideDiamondModelFactory(DiamondModule module,
      Provider<DiamondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiamondContract.Model get() {
    return Preconditions.checkNotNull(module.provideDiamondModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiamondModule_ProvideDiamondModelFactory create(DiamondModule module,
      Provider<DiamondModel> modelProvider) {
    return new DiamondModule_ProvideDiamondModelFactory(module, modelProvider);
  }

  /**
   * Same call and null check as get(), but the DiamondModel is passed in rather than drawn from
   * the provider.
   */
  public static DiamondContract.Model proxyProvideDiamondModel(DiamondModule instance,
      DiamondModel model) {
    return Preconditions.checkNotNull(instance.provideDiamondModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
