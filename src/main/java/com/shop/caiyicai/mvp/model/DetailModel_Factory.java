/*
 * Dagger Factory for DetailModel. get() makes a new DetailModel on every call, passing in the
 * IRepositoryManager fetched from the stored provider right then, and create just forwards to the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailModel_Factory implements Factory<DetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DetailModel get() {
    return new DetailModel(repositoryManagerProvider.get());
  }

  public static DetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DetailModel_Factory(repositoryManagerProvider);
  }
}
