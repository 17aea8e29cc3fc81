/*
 * Dagger Factory for ApplyRefundModel. Each get() call constructs a new ApplyRefundModel from the
 * IRepositoryManager the provider returns at that moment. The static create method only wraps the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRefundModel_Factory implements Factory<ApplyRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyRefundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyRefundModel get() {
    return new ApplyRefundModel(repositoryManagerProvider.get());
  }

  public static ApplyRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyRefundModel_Factory(repositoryManagerProvider);
  }
}
