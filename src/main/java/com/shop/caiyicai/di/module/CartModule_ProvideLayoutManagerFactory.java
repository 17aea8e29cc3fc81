/*
 * Supplies a RecyclerView.LayoutManager from CartModule to Dagger; get() and the static proxy call
 * provideLayoutManager and reject null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module invoked for each get(); the factory caches nothing.
   */
  private final CartModule module;

  public CartModule_ProvideLayoutManagerFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call reaches the module again; a null result throws NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CartModule_ProvideLayoutManagerFactory create(CartModule module) {
    return new CartModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same checked call, made on the module passed in instead of the stored field.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(CartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
