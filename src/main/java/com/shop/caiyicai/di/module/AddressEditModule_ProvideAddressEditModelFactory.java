/*
 * Supplies the address-edit Model to Dagger. get() pulls an AddressEditModel from the injected
 * provider, hands it to the module's provideAddressEditModel, and returns the result as the
 * contract's Model type. If the module returns null, a NullPointerException is thrown instead of
 * null being injected.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.AddressEditContract;
import com.shop.caiyicai.mvp.model.AddressEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditModule_ProvideAddressEditModelFactory implements Factory<AddressEditContract.Model> {
  private final AddressEditModule module;

  private final Provider<AddressEditModel> modelProvider;

  public AddressEditModule_ProvideAddressEditModelFactory(AddressEditModule module,
      Provider<AddressEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressEditContract.Model get() {
    // Each call asks modelProvider for a value before calling the module, so how often a new
    // AddressEditModel appears depends on that provider, not on this factory.
    return Preconditions.checkNotNull(module.provideAddressEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressEditModule_ProvideAddressEditModelFactory create(AddressEditModule module,
      Provider<AddressEditModel> modelProvider) {
    return new AddressEditModule_ProvideAddressEditModelFactory(module, modelProvider);
  }

  public static AddressEditContract.Model proxyProvideAddressEditModel(AddressEditModule instance,
      AddressEditModel model) {
    return Preconditions.checkNotNull(instance.provideAddressEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
