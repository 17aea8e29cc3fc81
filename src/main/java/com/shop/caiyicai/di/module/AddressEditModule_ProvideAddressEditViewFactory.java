/*
 * Supplies the address-edit View to Dagger by delegating to the module's provideAddressEditView,
 * with no other dependencies.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.AddressEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressEditModule_ProvideAddressEditViewFactory implements Factory<AddressEditContract.View> {
  private final AddressEditModule module;

  public AddressEditModule_ProvideAddressEditViewFactory(AddressEditModule module) {
    this.module = module;
  }

  @Override
  public AddressEditContract.View get() {
    // Returns whatever the module yields on each call; a null raises a NullPointerException with
    // the message shown instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideAddressEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressEditModule_ProvideAddressEditViewFactory create(AddressEditModule module) {
    return new AddressEditModule_ProvideAddressEditViewFactory(module);
  }

  public static AddressEditContract.View proxyProvideAddressEditView(AddressEditModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
