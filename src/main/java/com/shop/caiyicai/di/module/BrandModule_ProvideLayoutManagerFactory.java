/*
 * Supplies a RecyclerView.LayoutManager from BrandModule to Dagger; get() and the static proxy
 * both route through provideLayoutManager plus a null check.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module called anew on every get(); no value is stored here.
   */
  private final BrandModule module;

  public BrandModule_ProvideLayoutManagerFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // consumers never see null.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideLayoutManagerFactory create(BrandModule module) {
    return new BrandModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static variant of get() that works on any module instance the caller supplies.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(BrandModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
