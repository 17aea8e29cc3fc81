/*
 * Factory for HomeItemAdapter that takes no arguments. create shares one static INSTANCE, and get
 * returns a newly constructed adapter on each call.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HomeItemAdapter_Factory implements Factory<HomeItemAdapter> {
  private static final HomeItemAdapter_Factory INSTANCE = new HomeItemAdapter_Factory();

  @Override
  public HomeItemAdapter get() {
    return new HomeItemAdapter();
  }

  public static HomeItemAdapter_Factory create() {
    return INSTANCE;
  }
}
