/*
 * Supplies TbCouponModel instances to Dagger. The factory keeps an IRepositoryManager provider and
 * resolves it only when get is called.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbCouponModel_Factory implements Factory<TbCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TbCouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TbCouponModel get() {
    // Each call constructs a new model wrapping the manager that the provider hands out at that
    // moment.
    return new TbCouponModel(repositoryManagerProvider.get());
  }

  public static TbCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TbCouponModel_Factory(repositoryManagerProvider);
  }
}
