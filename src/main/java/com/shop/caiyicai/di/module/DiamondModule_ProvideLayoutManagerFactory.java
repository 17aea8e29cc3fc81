/*
 * Supplies a RecyclerView.LayoutManager from DiamondModule to Dagger; get() and the static proxy
 * each call provideLayoutManager and fail fast on null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiamondModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module consulted on every get(); no result is kept in the factory.
   */
  private final DiamondModule module;

  public DiamondModule_ProvideLayoutManagerFactory(DiamondModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module is called on each request, and a null return throws NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiamondModule_ProvideLayoutManagerFactory create(DiamondModule module) {
    return new DiamondModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same null-checked call as get(), using the module handed in by the caller.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(DiamondModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
