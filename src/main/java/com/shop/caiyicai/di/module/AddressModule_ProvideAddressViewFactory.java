/*
 * Provides the address contract's View by calling the module's provideAddressView on each get(),
 * with no provider dependencies.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.AddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModule_ProvideAddressViewFactory implements Factory<AddressContract.View> {
  private final AddressModule module;

  public AddressModule_ProvideAddressViewFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public AddressContract.View get() {
    return Preconditions.checkNotNull(module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create and the constructor are equivalent: both only store the module, and the module is not
   * called until get().
   */
  public static AddressModule_ProvideAddressViewFactory create(AddressModule module) {
    return new AddressModule_ProvideAddressViewFactory(module);
  }

  public static AddressContract.View proxyProvideAddressView(AddressModule instance) {
    return Preconditions.checkNotNull(instance.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
