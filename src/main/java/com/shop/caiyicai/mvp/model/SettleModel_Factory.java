/*
 * Supplies SettleModel instances to Dagger. The factory keeps an IRepositoryManager provider and
 * resolves it only when get is called.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettleModel_Factory implements Factory<SettleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettleModel get() {
    // Each call builds a new model around whatever manager the provider returns at that moment.
    return new SettleModel(repositoryManagerProvider.get());
  }

  public static SettleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettleModel_Factory(repositoryManagerProvider);
  }
}
