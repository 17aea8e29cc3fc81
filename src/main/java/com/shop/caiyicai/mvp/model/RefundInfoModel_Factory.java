/*
 * Dagger Factory for RefundInfoModel. get() makes a new RefundInfoModel on every call, passing in
 * the IRepositoryManager fetched from the stored provider right then. The static create just
 * forwards to the constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundInfoModel_Factory implements Factory<RefundInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RefundInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RefundInfoModel get() {
    return new RefundInfoModel(repositoryManagerProvider.get());
  }

  public static RefundInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RefundInfoModel_Factory(repositoryManagerProvider);
  }
}
