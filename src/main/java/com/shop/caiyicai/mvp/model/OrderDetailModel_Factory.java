/*
 * Dagger Factory for OrderDetailModel. Each get() call constructs a new OrderDetailModel from the
 * IRepositoryManager the provider returns at that moment. The static create method only wraps the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderDetailModel get() {
    return new OrderDetailModel(repositoryManagerProvider.get());
  }

  public static OrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderDetailModel_Factory(repositoryManagerProvider);
  }
}
