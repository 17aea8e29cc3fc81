/*
 * Supplies HomeTabAdapter objects: create hands out one shared factory, whose get builds a new
 * no-argument adapter on each call.
 */
package com.shop.caiyicai.mvp.ui.adapter.vlayout;

import dagger.internal.Factory;

public final class HomeTabAdapter_Factory implements Factory<HomeTabAdapter> {
  private static final HomeTabAdapter_Factory INSTANCE = new HomeTabAdapter_Factory();

  @Override
  public HomeTabAdapter get() {
    return new HomeTabAdapter();
  }

  public static HomeTabAdapter_Factory create() {
    return INSTANCE;
  }
}
