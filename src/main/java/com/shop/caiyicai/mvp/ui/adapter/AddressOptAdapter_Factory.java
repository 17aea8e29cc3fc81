/*
 * Factory for AddressOptAdapter with no dependencies. The static INSTANCE is the only factory
 * create returns, yet every get call constructs a new adapter.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AddressOptAdapter_Factory implements Factory<AddressOptAdapter> {
  private static final AddressOptAdapter_Factory INSTANCE = new AddressOptAdapter_Factory();

  @Override
  public AddressOptAdapter get() {
    return new AddressOptAdapter();
  }

  public static AddressOptAdapter_Factory create() {
    return INSTANCE;
  }
}
