/*
 * Supplies a RecyclerView.LayoutManager from SearchResultModule to Dagger; get() and the static
 * proxy each call provideLayoutManager and fail fast on null.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module consulted on every get(); the factory stores no layout manager.
   */
  private final SearchResultModule module;

  public SearchResultModule_ProvideLayoutManagerFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module is asked again on each call; if it returns null, checkNotNull throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchResultModule_ProvideLayoutManagerFactory create(SearchResultModule module) {
    return new SearchResultModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static form of get() that runs the same checked call on a caller-supplied module.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(SearchResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
