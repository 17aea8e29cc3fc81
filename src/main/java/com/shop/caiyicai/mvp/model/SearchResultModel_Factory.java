/*
 * Dagger Factory for SearchResultModel. Each get() call constructs a new SearchResultModel from
 * the IRepositoryManager the provider returns at that moment. The static create method only wraps
 * the constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchResultModel get() {
    return new SearchResultModel(repositoryManagerProvider.get());
  }

  public static SearchResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchResultModel_Factory(repositoryManagerProvider);
  }
}
