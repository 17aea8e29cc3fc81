/*
 * Supplies a RecyclerView.LayoutManager from OrderModule to Dagger; get() and the static proxy
 * each call provideLayoutManager and fail fast on null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module whose provideLayoutManager backs every get() call.
   */
  private final OrderModule module;

  public OrderModule_ProvideLayoutManagerFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching: the module is called on each request, and a null return throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideLayoutManagerFactory create(OrderModule module) {
    return new OrderModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form of get() that works on the module passed in.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(OrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
