/*
 * Builds the WithdrawContract.Model binding in two steps: a provider yields a concrete
 * WithdrawModel, then WithdrawModule's provideWithdrawModel turns it into the contract type, and a
 * null result is rejected.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.WithdrawContract;
import com.shop.caiyicai.mvp.model.WithdrawModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WithdrawModule_ProvideWithdrawModelFactory implements Factory<WithdrawContract.Model> {
  /**
   * Module that maps the concrete model to the contract type.
   */
  private final WithdrawModule module;

  /**
   * Supplies the concrete WithdrawModel; asked once per get().
   */
  private final Provider<WithdrawModel> modelProvider;

  public WithdrawModule_ProvideWithdrawModelFactory(WithdrawModule module,
      Provider<WithdrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawContract.Model get() {
    // The provider is evaluated before the module method because it supplies the argument; a null
    // from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideWithdrawModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider only; no model is resolved until get() is called.
   */
  public static WithdrawModule_ProvideWithdrawModelFactory create(WithdrawModule module,
      Provider<WithdrawModel> modelProvider) {
    return new WithdrawModule_ProvideWithdrawModelFactory(module, modelProvider);
  }
}
