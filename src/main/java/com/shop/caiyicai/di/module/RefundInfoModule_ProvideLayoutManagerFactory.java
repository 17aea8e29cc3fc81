/*
 * Supplies a RecyclerView.LayoutManager from RefundInfoModule to Dagger; get() and the static
 * proxy call provideLayoutManager and throw if it yields null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundInfoModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module consulted on each get(); no result is kept here.
   */
  private final RefundInfoModule module;

  public RefundInfoModule_ProvideLayoutManagerFactory(RefundInfoModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every call reaches the module again; a null answer throws NullPointerException rather than
    // being injected as the layout manager.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RefundInfoModule_ProvideLayoutManagerFactory create(RefundInfoModule module) {
    return new RefundInfoModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same null-checked call as get(), using the module handed in.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(RefundInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
