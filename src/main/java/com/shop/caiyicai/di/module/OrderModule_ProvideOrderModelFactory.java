/*
 * Maps an OrderModel from an injected Provider to OrderContract.Model through
 * OrderModule.provideOrderModel. On each get(), the provider runs, its model is passed to the
 * module, and a null result is turned into a NullPointerException. The constructor only stores its
 * two arguments.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.OrderContract;
import com.shop.caiyicai.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  /**
   * Queried in get() only, once per call.
   */
  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(
      OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // The model argument is built before the module method runs, so an error in the provider
    // prevents the module call.
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideOrderModelFactory create(
      OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /**
   * For callers holding a ready OrderModel; it skips the provider but not the null check.
   */
  public static OrderContract.Model proxyProvideOrderModel(
      OrderModule instance, OrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
