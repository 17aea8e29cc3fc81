/*
 * Dagger Factory for BillModel. Each get() call constructs a new BillModel from the
 * IRepositoryManager the provider returns at that moment, and create only wraps the constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillModel_Factory implements Factory<BillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BillModel get() {
    return new BillModel(repositoryManagerProvider.get());
  }

  public static BillModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BillModel_Factory(repositoryManagerProvider);
  }
}
