/*
 * Builds the SettleContract.Model binding: a provider yields a concrete SettleModel,
 * SettleModule's provideSettleModel turns it into the contract type, and a null result is
 * rejected. The static proxy does the same with a model the caller already has.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.SettleContract;
import com.shop.caiyicai.mvp.model.SettleModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettleModule_ProvideSettleModelFactory implements Factory<SettleContract.Model> {
  /**
   * Module that maps the concrete model to the contract type.
   */
  private final SettleModule module;

  /**
   * Supplies the concrete SettleModel; asked once per get().
   */
  private final Provider<SettleModel> modelProvider;

  public SettleModule_ProvideSettleModelFactory(SettleModule module, Provider<SettleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettleContract.Model get() {
    // The provider is called first because its model is the module's argument; a null return from
    // the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSettleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider only; no model is built until get() runs.
   */
  public static SettleModule_ProvideSettleModelFactory create(SettleModule module, Provider<SettleModel> modelProvider) {
    return new SettleModule_ProvideSettleModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider: the caller supplies the model, and the module's result is null-checked
   * exactly as in get().
   */
  public static SettleContract.Model proxyProvideSettleModel(SettleModule instance, SettleModel model) {
    return Preconditions.checkNotNull(
        instance.provideSettleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
