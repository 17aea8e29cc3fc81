/*
 * Supplies a RecyclerView.LayoutManager from NoticeModule to Dagger; get() and the static proxy
 * both call provideLayoutManager and reject null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module called on every get(); the factory stores no value.
   */
  private final NoticeModule module;

  public NoticeModule_ProvideLayoutManagerFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module is asked again on each call; if it returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ProvideLayoutManagerFactory create(NoticeModule module) {
    return new NoticeModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static variant that runs the same checked call on a caller-supplied module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(NoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
