/*
 * Supplies a RecyclerView.LayoutManager from AttributeModule to Dagger; get() and the static proxy
 * each invoke provideLayoutManager and refuse a null result.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttributeModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module held for the factory's lifetime and called on every get().
   */
  private final AttributeModule module;

  public AttributeModule_ProvideLayoutManagerFactory(AttributeModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching: each get() calls the module, and a null return throws NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttributeModule_ProvideLayoutManagerFactory create(AttributeModule module) {
    return new AttributeModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Performs the same checked call without a factory, using the given module instance.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(AttributeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
