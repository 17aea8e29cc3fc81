/*
 * Provides the address contract's Model. get() takes an AddressModel from modelProvider, passes it
 * through the module's provideAddressModel and returns the result typed as AddressContract.Model.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.AddressContract;
import com.shop.caiyicai.mvp.model.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_ProvideAddressModelFactory implements Factory<AddressContract.Model> {
  private final AddressModule module;

  private final Provider<AddressModel> modelProvider;

  public AddressModule_ProvideAddressModelFactory(AddressModule module,
      Provider<AddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressContract.Model get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module returns null, so a null-returning module fails here, at injection time.
    return Preconditions.checkNotNull(module.provideAddressModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_ProvideAddressModelFactory create(AddressModule module,
      Provider<AddressModel> modelProvider) {
    return new AddressModule_ProvideAddressModelFactory(module, modelProvider);
  }

  /**
   * Static entry point for callers that already hold an AddressModel; it skips the provider but
   * keeps the same null check.
   */
  public static AddressContract.Model proxyProvideAddressModel(AddressModule instance,
      AddressModel model) {
    return Preconditions.checkNotNull(instance.provideAddressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
