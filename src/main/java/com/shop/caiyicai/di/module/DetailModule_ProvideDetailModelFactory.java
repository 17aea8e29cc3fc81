/*
 * Provides DetailContract.Model: each get() fetches a DetailModel from modelProvider, hands it to
 * the module's provideDetailModel and returns the outcome after a null check.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.DetailContract;
import com.shop.caiyicai.mvp.model.DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideDetailModelFactory implements Factory<DetailContract.Model> {
  private final DetailModule module;

  /**
   * Kept as a Provider so the DetailModel is resolved only when get() is called, not when this
   * factory is made.
   */
  private final Provider<DetailModel> modelProvider;

  public DetailModule_ProvideDetailModelFactory(DetailModule module,
      Provider<DetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ProvideDetailModelFactory create(DetailModule module,
      Provider<DetailModel> modelProvider) {
    return new DetailModule_ProvideDetailModelFactory(module, modelProvider);
  }

  /**
   * Static counterpart of get() for a caller that supplies the DetailModel itself.
   */
  public static DetailContract.Model proxyProvideDetailModel(DetailModule instance,
      DetailModel model) {
    return Preconditions.checkNotNull(instance.provideDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
