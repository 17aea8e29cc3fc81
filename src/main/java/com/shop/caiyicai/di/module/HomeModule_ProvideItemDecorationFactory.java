/*
 * Supplies the RecyclerView.ItemDecoration defined by HomeModule to Dagger as a Factory, and
 * refuses a null decoration.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Held for the life of the factory and called on every get().
   */
  private final HomeModule module;

  public HomeModule_ProvideItemDecorationFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Whether callers share one decoration is decided by provideItemDecoration; this method only
    // forwards the result and null-checks it.
    return Preconditions.checkNotNull(
        module.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideItemDecorationFactory create(HomeModule module) {
    return new HomeModule_ProvideItemDecorationFactory(module);
  }

  /**
   * Static path that takes the module directly and follows the same not-null rule.
   */
  public static RecyclerView.ItemDecoration proxyProvideItemDecoration(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideItemDecoration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
