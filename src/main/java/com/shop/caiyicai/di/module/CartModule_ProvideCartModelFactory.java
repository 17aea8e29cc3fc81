/*
 * Provides CartContract.Model by resolving a CartModel from modelProvider inside get(), passing it
 * to the module's provideCartModel, then null-checking the result.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.CartContract;
import com.shop.caiyicai.mvp.model.CartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideCartModelFactory implements Factory<CartContract.Model> {
  private final CartModule module;

  private final Provider<CartModel> modelProvider;

  public CartModule_ProvideCartModelFactory(CartModule module,
      Provider<CartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CartContract.Model get() {
    // The provider is called before the module method, so any failure building the CartModel
    // surfaces here before the module is reached.
    return Preconditions.checkNotNull(module.provideCartModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CartModule_ProvideCartModelFactory create(CartModule module,
      Provider<CartModel> modelProvider) {
    return new CartModule_ProvideCartModelFactory(module, modelProvider);
  }

  /**
   * Static path that takes a CartModel directly and applies the same null check.
   */
  public static CartContract.Model proxyProvideCartModel(CartModule instance, CartModel model) {
    return Preconditions.checkNotNull(instance.provideCartModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
