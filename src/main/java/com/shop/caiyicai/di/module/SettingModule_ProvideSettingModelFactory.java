/*
 * Builds the SettingContract.Model binding in two steps: a provider yields a concrete
 * SettingModel, then SettingModule's provideSettingModel turns it into the contract type, and a
 * null result is rejected.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.SettingContract;
import com.shop.caiyicai.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  /**
   * Module that maps the concrete model to the contract type.
   */
  private final SettingModule module;

  /**
   * Supplies the concrete SettingModel, asked once per get().
   */
  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // modelProvider.get() is evaluated before the module call because it is that call's argument;
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments; nothing is resolved until get().
   */
  public static SettingModule_ProvideSettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }
}
