/*
 * Wraps an OrderDetailModel from an injected Provider as an OrderDetailContract.Model by passing
 * it through OrderDetailModule.provideOrderDetailModel. Each get() asks the provider first, hands
 * that model to the module second, and null-checks the value returned. Because none of this
 * happens in the constructor, building the factory does not create a model.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.OrderDetailContract;
import com.shop.caiyicai.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory
    implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  /**
   * Consulted on every get(); whether the same OrderDetailModel instance recurs depends on this
   * provider, not on this class.
   */
  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // If the provider throws, the module method is skipped and the exception reaches the caller of
    // get().
    return Preconditions.checkNotNull(
        module.provideOrderDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideOrderDetailModelFactory create(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  /**
   * Variant for a caller that already has an OrderDetailModel; it bypasses the provider and keeps
   * the null check.
   */
  public static OrderDetailContract.Model proxyProvideOrderDetailModel(
      OrderDetailModule instance, OrderDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
