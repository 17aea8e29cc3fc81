/*
 * Dagger Factory for CartModel. Each get() call constructs a new CartModel from the
 * IRepositoryManager the provider returns at that moment, and create only wraps the constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartModel_Factory implements Factory<CartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CartModel get() {
    return new CartModel(repositoryManagerProvider.get());
  }

  public static CartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CartModel_Factory(repositoryManagerProvider);
  }
}
