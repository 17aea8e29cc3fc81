/*
 * Dagger Factory for FriendModel. Every get() call builds a fresh FriendModel around the
 * IRepositoryManager its provider yields at that time, and the static create simply calls the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModel_Factory implements Factory<FriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FriendModel get() {
    return new FriendModel(repositoryManagerProvider.get());
  }

  public static FriendModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FriendModel_Factory(repositoryManagerProvider);
  }
}
