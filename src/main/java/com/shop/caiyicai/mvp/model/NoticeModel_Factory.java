/*
 * Dagger Factory for NoticeModel. get() makes a new NoticeModel on every call, passing in the
 * IRepositoryManager fetched from the stored provider right then, and create just forwards to the
 * constructor.
 */
package com.shop.caiyicai.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeModel_Factory implements Factory<NoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NoticeModel get() {
    return new NoticeModel(repositoryManagerProvider.get());
  }

  public static NoticeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NoticeModel_Factory(repositoryManagerProvider);
  }
}
