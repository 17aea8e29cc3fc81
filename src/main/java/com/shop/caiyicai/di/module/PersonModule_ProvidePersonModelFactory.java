/*
 * Turns a PersonModel supplied by an injected Provider into a PersonContract.Model by handing it
 * to PersonModule.providePersonModel. Each get() runs the provider, then the module method, then a
 * null check that throws a NullPointerException with a fixed message. No model is requested until
 * get() is called.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.PersonContract;
import com.shop.caiyicai.mvp.model.PersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonModule_ProvidePersonModelFactory implements Factory<PersonContract.Model> {
  private final PersonModule module;

  /**
   * Provider of the concrete PersonModel; it is called anew per get(), and its scoping decides
   * whether instances repeat.
   */
  private final Provider<PersonModel> modelProvider;

  public PersonModule_ProvidePersonModelFactory(
      PersonModule module, Provider<PersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonContract.Model get() {
    // The provider is evaluated first as the argument; if it throws, providePersonModel never
    // runs.
    return Preconditions.checkNotNull(
        module.providePersonModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonModule_ProvidePersonModelFactory create(
      PersonModule module, Provider<PersonModel> modelProvider) {
    return new PersonModule_ProvidePersonModelFactory(module, modelProvider);
  }

  /**
   * Takes a PersonModel that has already been built, bypassing the provider but keeping the
   * not-null rule.
   */
  public static PersonContract.Model proxyProvidePersonModel(
      PersonModule instance, PersonModel model) {
    return Preconditions.checkNotNull(
        instance.providePersonModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
