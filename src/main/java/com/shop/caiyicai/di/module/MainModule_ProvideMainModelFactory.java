/*
 * Bridges a MainModel from an injected Provider to MainContract.Model by way of
 * MainModule.provideMainModel. Each get() pulls the model, routes it through the module, and
 * returns the result only if it is non-null. The constructor only stores its arguments and
 * requests nothing.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.MainContract;
import com.shop.caiyicai.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Resolved on each get(), never in the constructor.
   */
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(
      MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The order matters, because the model must exist before the module can receive it.
    return Preconditions.checkNotNull(
        module.provideMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold a MainModel, with the same null check.
   */
  public static MainContract.Model proxyProvideMainModel(
      MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
