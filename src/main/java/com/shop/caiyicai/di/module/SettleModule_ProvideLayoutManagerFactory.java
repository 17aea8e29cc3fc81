/*
 * Supplies a RecyclerView.LayoutManager from SettleModule to Dagger; get() and the static proxy
 * call provideLayoutManager and refuse a null result.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module held for the factory's lifetime and called on every get().
   */
  private final SettleModule module;

  public SettleModule_ProvideLayoutManagerFactory(SettleModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching: each get() goes back to the module, and null throws NullPointerException
    // carrying the message shown.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettleModule_ProvideLayoutManagerFactory create(SettleModule module) {
    return new SettleModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path to the same null-checked call, given a module directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SettleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
