/*
 * Builds AddressAdapter instances that need no dependencies. create always returns the one shared
 * factory, while each get makes a fresh adapter.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AddressAdapter_Factory implements Factory<AddressAdapter> {
  private static final AddressAdapter_Factory INSTANCE = new AddressAdapter_Factory();

  @Override
  public AddressAdapter get() {
    return new AddressAdapter();
  }

  public static AddressAdapter_Factory create() {
    return INSTANCE;
  }
}
