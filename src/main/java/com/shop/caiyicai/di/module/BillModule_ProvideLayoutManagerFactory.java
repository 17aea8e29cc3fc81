/*
 * Supplies a RecyclerView.LayoutManager from BillModule to Dagger; get() and the static proxy call
 * provideLayoutManager and throw if it yields null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module whose provider method backs every get() call.
   */
  private final BillModule module;

  public BillModule_ProvideLayoutManagerFactory(BillModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module is asked again on each call; a null answer becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BillModule_ProvideLayoutManagerFactory create(BillModule module) {
    return new BillModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same checked call as get(), made on a module passed in rather than the stored one.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(BillModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
