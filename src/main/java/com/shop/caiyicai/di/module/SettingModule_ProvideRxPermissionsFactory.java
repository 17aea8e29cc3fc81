/*
 * Hands Dagger the RxPermissions instance that SettingModule provides, calling the module on each
 * get() and throwing if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Module whose provider method backs every get(); the factory caches nothing.
   */
  private final SettingModule module;

  public SettingModule_ProvideRxPermissionsFactory(SettingModule module) {
    this.module = module;
  }

  /**
   * A null return makes checkNotNull throw NullPointerException with the message below, so no null
   * RxPermissions reaches an injected field.
   */
  @Override
  public RxPermissions get() {
    // provideRxPermissions is Kotlin internal, so its JVM name carries the module name.
    return Preconditions.checkNotNull(
        module.provideRxPermissions$caiyicai(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; the first module call happens in get().
   */
  public static SettingModule_ProvideRxPermissionsFactory create(SettingModule module) {
    return new SettingModule_ProvideRxPermissionsFactory(module);
  }
}
