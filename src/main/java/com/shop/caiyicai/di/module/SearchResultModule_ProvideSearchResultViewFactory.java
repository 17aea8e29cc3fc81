/*
 * Hands Dagger the SearchResultContract.View that SearchResultModule provides; get() and the
 * static proxy both call provideSearchResultView and throw if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.SearchResultContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModule_ProvideSearchResultViewFactory implements Factory<SearchResultContract.View> {
  /**
   * Module whose provideSearchResultView backs every get() call.
   */
  private final SearchResultModule module;

  public SearchResultModule_ProvideSearchResultViewFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public SearchResultContract.View get() {
    // The module is called again on each get(), with no caching; null throws NullPointerException
    // instead of being injected as the view.
    return Preconditions.checkNotNull(
        module.provideSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchResultModule_ProvideSearchResultViewFactory create(SearchResultModule module) {
    return new SearchResultModule_ProvideSearchResultViewFactory(module);
  }

  /**
   * Same checked call as get(), made on the module passed in by the caller.
   */
  public static SearchResultContract.View proxyProvideSearchResultView(SearchResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
