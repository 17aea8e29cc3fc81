/*
 * Dagger Factory for AttributeModel. get() makes a new AttributeModel on each call, passing in the
 * IRepositoryManager fetched from the provider right then, and create just forwards to the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttributeModel_Factory implements Factory<AttributeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttributeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AttributeModel get() {
    return new AttributeModel(repositoryManagerProvider.get());
  }

  public static AttributeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AttributeModel_Factory(repositoryManagerProvider);
  }
}
