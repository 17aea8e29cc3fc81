/*
 * Supplies a RecyclerView.LayoutManager from OrderDetailModule to Dagger; get() and the static
 * proxy call provideLayoutManager and throw if it yields null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module consulted on each get(); nothing is cached here.
   */
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideLayoutManagerFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every get() reaches the module again, so callers get whatever that call returns; null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideLayoutManagerFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Same null-checked call, made without a factory on the given module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(OrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
