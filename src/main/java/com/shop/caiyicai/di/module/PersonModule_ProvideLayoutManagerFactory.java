/*
 * Supplies a RecyclerView.LayoutManager from PersonModule to Dagger; get() and the static proxy
 * call provideLayoutManager and refuse a null result.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module held for the factory's lifetime and called on every get().
   */
  private final PersonModule module;

  public PersonModule_ProvideLayoutManagerFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module is called again per get(); null becomes a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonModule_ProvideLayoutManagerFactory create(PersonModule module) {
    return new PersonModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path to the same null-checked call, given the module directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(PersonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
