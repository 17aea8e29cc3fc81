/*
 * Dagger Factory for AddressEditModel. Each get() call constructs a new AddressEditModel from the
 * IRepositoryManager that the provider returns at that moment. The static create method only wraps
 * the constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEditModel_Factory implements Factory<AddressEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddressEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressEditModel get() {
    return new AddressEditModel(repositoryManagerProvider.get());
  }

  public static AddressEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddressEditModel_Factory(repositoryManagerProvider);
  }
}
