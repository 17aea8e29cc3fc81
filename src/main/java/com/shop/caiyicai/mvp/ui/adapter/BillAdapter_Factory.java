/*
 * Stateless factory for BillAdapter. create reuses a single static instance, and get constructs a
 * new adapter every time.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import dagger.internal.Factory;

public final class BillAdapter_Factory implements Factory<BillAdapter> {
  private static final BillAdapter_Factory INSTANCE = new BillAdapter_Factory();

  @Override
  public BillAdapter get() {
    return new BillAdapter();
  }

  public static BillAdapter_Factory create() {
    return INSTANCE;
  }
}
