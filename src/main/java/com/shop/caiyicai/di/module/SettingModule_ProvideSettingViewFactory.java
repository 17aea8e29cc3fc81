/*
 * Hands Dagger the SettingContract.View that SettingModule provides, calling provideSettingView on
 * each get() and throwing if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.SettingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  /**
   * Module whose provideSettingView is invoked on every get().
   */
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // Each call asks the module again; a null result throws NullPointerException with this message
    // rather than being injected.
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideSettingViewFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }
}
