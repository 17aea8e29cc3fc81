/*
 * Exposes the RecyclerView.ItemDecoration that a DiamondModule builds as a Dagger Factory, so an
 * injector can request it on demand.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiamondModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Source of the decoration; provideItemDecoration is called on it each time get() runs.
   */
  private final DiamondModule module;

  public DiamondModule_ProvideItemDecorationFactory(DiamondModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Each call returns whatever the module returns at that moment, so whether callers share one
    // decoration depends on the module; a null return throws here.
    return Preconditions.checkNotNull(
        module.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiamondModule_ProvideItemDecorationFactory create(DiamondModule module) {
    return new DiamondModule_ProvideItemDecorationFactory(module);
  }

  /**
   * The same null-checked call, for code that passes the module directly instead of using a
   * factory instance.
   */
  public static RecyclerView.ItemDecoration proxyProvideItemDecoration(DiamondModule instance) {
    return Preconditions.checkNotNull(
        instance.provideItemDecoration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
