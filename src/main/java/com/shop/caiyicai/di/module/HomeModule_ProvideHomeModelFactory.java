/*
 * Adapts a HomeModel from an injected Provider to the HomeContract.Model type through
 * HomeModule.provideHomeModel. Each get() asks the provider for a model, passes it through the
 * module, and rejects a null result with a NullPointerException.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.HomeContract;
import com.shop.caiyicai.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Provider of the concrete model; it is resolved in get(), never in the constructor.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // The provider runs first and the module second, so the module method only ever sees a model
    // that the provider has already produced.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideHomeModelFactory create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * Static form that takes a ready HomeModel and bypasses the provider.
   */
  public static HomeContract.Model proxyProvideHomeModel(
      HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
