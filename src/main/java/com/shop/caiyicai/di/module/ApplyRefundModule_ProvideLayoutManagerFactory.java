/*
 * Supplies a RecyclerView.LayoutManager from ApplyRefundModule to Dagger; both get() and the
 * static proxy call provideLayoutManager and fail fast when it returns null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRefundModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module consulted on each get(); the factory keeps no result of its own.
   */
  private final ApplyRefundModule module;

  public ApplyRefundModule_ProvideLayoutManagerFactory(ApplyRefundModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every call reaches the module again, so repeated get() calls return whatever each module
    // call yields; null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyRefundModule_ProvideLayoutManagerFactory create(ApplyRefundModule module) {
    return new ApplyRefundModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static route to the same checked call, taking the module as an argument.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ApplyRefundModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
