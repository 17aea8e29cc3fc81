/*
 * Exposes the OrderDetailContract.View from an OrderDetailModule through Dagger's Factory
 * interface, failing fast when the module yields null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory
    implements Factory<OrderDetailContract.View> {
  /**
   * Held module; provideOrderDetailView is called on it for every request.
   */
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // No result is stored, so two get() calls make two module calls; a null value throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderDetailModule_ProvideOrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /**
   * Same checked call, reached statically with the module as the argument.
   */
  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
