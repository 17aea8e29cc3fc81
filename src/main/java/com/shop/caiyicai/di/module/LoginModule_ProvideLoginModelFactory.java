/*
 * Converts a LoginModel obtained from a Provider into a LoginContract.Model through
 * LoginModule.provideLoginModel and checks the outcome for null. The provider is consulted only
 * when get() is called, and each call repeats both the provider lookup and the module call.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.LoginContract;
import com.shop.caiyicai.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Source of the concrete model; it is queried in get() rather than at construction.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The provider's result goes straight into the module method, and an exception from either one
    // surfaces to the caller of get().
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider for callers that have already built a LoginModel.
   */
  public static LoginContract.Model proxyProvideLoginModel(
      LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
