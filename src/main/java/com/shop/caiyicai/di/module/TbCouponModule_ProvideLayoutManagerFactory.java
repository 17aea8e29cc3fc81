/*
 * Supplies a RecyclerView.LayoutManager from TbCouponModule to Dagger; get() and the static proxy
 * each call provideLayoutManager and fail fast on null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbCouponModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module consulted on every get(); the factory keeps no result.
   */
  private final TbCouponModule module;

  public TbCouponModule_ProvideLayoutManagerFactory(TbCouponModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call reaches the module again; a null return makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TbCouponModule_ProvideLayoutManagerFactory create(TbCouponModule module) {
    return new TbCouponModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form of get() that runs the same checked call on a caller-supplied module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(TbCouponModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
