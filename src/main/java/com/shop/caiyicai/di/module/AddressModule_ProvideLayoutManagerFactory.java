/*
 * Hands Dagger a RecyclerView.LayoutManager built by AddressModule; get() and the static proxy
 * share one path: call provideLayoutManager, then reject a null result.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module whose provideLayoutManager is called on every get(); nothing is cached here.
   */
  private final AddressModule module;

  public AddressModule_ProvideLayoutManagerFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_ProvideLayoutManagerFactory create(AddressModule module) {
    return new AddressModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same null check as get(), but takes the module directly, for callers that need no factory
   * object.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(AddressModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
