/*
 * Produces a NoticeContract.Model by taking a NoticeModel from an injected Provider and passing it
 * to NoticeModule.provideNoticeModel. Each get() repeats this two-step chain and then rejects a
 * null result with a NullPointerException, so a failure in the provider stops the chain before the
 * module is called.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.NoticeContract;
import com.shop.caiyicai.mvp.model.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeModelFactory
    implements Factory<NoticeContract.Model> {
  private final NoticeModule module;

  /**
   * Source of the concrete NoticeModel; it is called once per get(), and any sharing of the model
   * comes from the provider's own scoping.
   */
  private final Provider<NoticeModel> modelProvider;

  public NoticeModule_ProvideNoticeModelFactory(
      NoticeModule module, Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    // The provider result is evaluated first, as the argument, and only then does the module
    // method run on it.
    return Preconditions.checkNotNull(
        module.provideNoticeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ProvideNoticeModelFactory create(
      NoticeModule module, Provider<NoticeModel> modelProvider) {
    return new NoticeModule_ProvideNoticeModelFactory(module, modelProvider);
  }

  /**
   * Accepts a ready NoticeModel and skips the provider, while keeping the same not-null rule.
   */
  public static NoticeContract.Model proxyProvideNoticeModel(
      NoticeModule instance, NoticeModel model) {
    return Preconditions.checkNotNull(
        instance.provideNoticeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
