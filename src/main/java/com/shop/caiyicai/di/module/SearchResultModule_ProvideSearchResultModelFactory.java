/*
 * Builds the SearchResultContract.Model binding: a provider yields a concrete SearchResultModel,
 * SearchResultModule's provideSearchResultModel turns it into the contract type, and null is
 * rejected. The static proxy skips the provider and takes the model directly.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.SearchResultContract;
import com.shop.caiyicai.mvp.model.SearchResultModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchResultModule_ProvideSearchResultModelFactory implements Factory<SearchResultContract.Model> {
  /**
   * Module that maps the concrete model to the contract type.
   */
  private final SearchResultModule module;

  /**
   * Source of the concrete SearchResultModel, asked once per get().
   */
  private final Provider<SearchResultModel> modelProvider;

  public SearchResultModule_ProvideSearchResultModelFactory(SearchResultModule module,
      Provider<SearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResultContract.Model get() {
    // modelProvider.get() must run first because its result is the module's argument; a null
    // return from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSearchResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchResultModule_ProvideSearchResultModelFactory create(SearchResultModule module,
      Provider<SearchResultModel> modelProvider) {
    // Only stores the module and provider; no model is resolved until get() runs.
    return new SearchResultModule_ProvideSearchResultModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider: the caller passes an already built model, and the same null check applies
   * to the module's result.
   */
  public static SearchResultContract.Model proxyProvideSearchResultModel(SearchResultModule instance,
      SearchResultModel model) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
