/*
 * Hands Dagger the refund-application Model. get() draws an ApplyRefundModel from modelProvider,
 * routes it through the module's provideApplyRefundModel, and returns that as
 * ApplyRefundContract.Model, failing with a NullPointerException if the module returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.ApplyRefundContract;
import com.shop.caiyicai.mvp.model.ApplyRefundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyRefundModule_ProvideApplyRefundModelFactory implements Factory<ApplyRefundContract.Model> {
  private final ApplyRefundModule module;

  /**
   * Source of the concrete model; it is queried once per get() call and never in the constructor.
   */
  private final Provider<ApplyRefundModel> modelProvider;

  public ApplyRefundModule_ProvideApplyRefundModelFactory(ApplyRefundModule module,
      Provider<ApplyRefundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyRefundContract.Model get() {
    return Preconditions.checkNotNull(module.provideApplyRefundModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyRefundModule_ProvideApplyRefundModelFactory create(ApplyRefundModule module,
      Provider<ApplyRefundModel> modelProvider) {
    return new ApplyRefundModule_ProvideApplyRefundModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller pass the model directly, bypassing modelProvider, with the same null check as
   * get().
   */
  public static ApplyRefundContract.Model proxyProvideApplyRefundModel(ApplyRefundModule instance,
      ApplyRefundModel model) {
    return Preconditions.checkNotNull(instance.provideApplyRefundModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
