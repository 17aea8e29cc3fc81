/*
 * Dagger Factory for PersonModel. Each get() call constructs a new PersonModel from the
 * IRepositoryManager the provider returns at that moment, and the static create only wraps the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonModel_Factory implements Factory<PersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PersonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PersonModel get() {
    return new PersonModel(repositoryManagerProvider.get());
  }

  public static PersonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PersonModel_Factory(repositoryManagerProvider);
  }
}
