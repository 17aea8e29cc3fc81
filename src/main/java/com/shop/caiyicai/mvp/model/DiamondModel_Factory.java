/*
 * Dagger Factory for DiamondModel. Each get() call constructs a new DiamondModel from the
 * IRepositoryManager the provider returns at that moment, and the static create only wraps the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiamondModel_Factory implements Factory<DiamondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DiamondModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DiamondModel get() {
    return new DiamondModel(repositoryManagerProvider.get());
  }

  public static DiamondModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DiamondModel_Factory(repositoryManagerProvider);
  }
}
