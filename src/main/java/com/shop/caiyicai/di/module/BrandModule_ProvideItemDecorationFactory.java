/*
 * Supplies a RecyclerView.ItemDecoration to Dagger from the brand module's provideItemDecoration,
 * with no dependencies of its own.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final BrandModule module;

  public BrandModule_ProvideItemDecorationFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Whatever decoration the module builds is returned as is; a null result throws a
    // NullPointerException instead.
    return Preconditions.checkNotNull(module.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProvideItemDecorationFactory create(BrandModule module) {
    return new BrandModule_ProvideItemDecorationFactory(module);
  }

  public static RecyclerView.ItemDecoration proxyProvideItemDecoration(BrandModule instance) {
    return Preconditions.checkNotNull(instance.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
