/*
 * Returns the shared INSTANCE from create, since the factory holds no state. get builds a separate
 * AttributeAdapter on each call.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AttributeAdapter_Factory implements Factory<AttributeAdapter> {
  private static final AttributeAdapter_Factory INSTANCE = new AttributeAdapter_Factory();

  @Override
  public AttributeAdapter get() {
    return new AttributeAdapter();
  }

  public static AttributeAdapter_Factory create() {
    return INSTANCE;
  }
}
