/*
 * Provides CartContract.View by calling the cart module's provideCartView on each get().
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.CartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartViewFactory implements Factory<CartContract.View> {
  private final CartModule module;

  public CartModule_ProvideCartViewFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartContract.View get() {
    // Throws NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(module.provideCartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CartModule_ProvideCartViewFactory create(CartModule module) {
    return new CartModule_ProvideCartViewFactory(module);
  }

  public static CartContract.View proxyProvideCartView(CartModule instance) {
    return Preconditions.checkNotNull(instance.provideCartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
