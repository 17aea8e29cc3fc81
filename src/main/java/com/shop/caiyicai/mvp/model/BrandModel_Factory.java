/*
 * Dagger Factory for BrandModel. Every get() call builds a fresh BrandModel around the
 * IRepositoryManager its provider yields at that time, and the static create simply calls the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandModel_Factory implements Factory<BrandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BrandModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BrandModel get() {
    return new BrandModel(repositoryManagerProvider.get());
  }

  public static BrandModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BrandModel_Factory(repositoryManagerProvider);
  }
}
