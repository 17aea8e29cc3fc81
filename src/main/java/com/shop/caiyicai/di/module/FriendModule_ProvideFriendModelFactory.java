/*
 * Turns a FriendModel taken from an injected Provider into a FriendContract.Model by passing it to
 * FriendModule.provideFriendModel. Each get() first pulls the concrete model from the provider,
 * then hands it to the module, then null-checks the result. The provider lookup and the module
 * call therefore run again on every get().
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.FriendContract;
import com.shop.caiyicai.mvp.model.FriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendModule_ProvideFriendModelFactory implements Factory<FriendContract.Model> {
  private final FriendModule module;

  /**
   * Queried on every get(); its own scoping decides whether the same FriendModel comes back.
   */
  private final Provider<FriendModel> modelProvider;

  public FriendModule_ProvideFriendModelFactory(
      FriendModule module, Provider<FriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FriendContract.Model get() {
    // If modelProvider.get() throws, the module method is never reached and the exception goes to
    // the caller of get().
    return Preconditions.checkNotNull(
        module.provideFriendModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FriendModule_ProvideFriendModelFactory create(
      FriendModule module, Provider<FriendModel> modelProvider) {
    return new FriendModule_ProvideFriendModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built FriendModel, which skips the provider step but keeps the null check.
   */
  public static FriendContract.Model proxyProvideFriendModel(
      FriendModule instance, FriendModel model) {
    return Preconditions.checkNotNull(
        instance.provideFriendModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
