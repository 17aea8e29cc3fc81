/*
 * Supplies the withdraw screen's view to Dagger by calling provideWithdrawView on the held module
 * at each get. If that call returns null, Preconditions.checkNotNull throws a NullPointerException
 * with the given message instead of injecting null. create is a static shortcut to the
 * constructor.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.WithdrawContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideWithdrawViewFactory implements Factory<WithdrawContract.View> {
  private final WithdrawModule module;

  public WithdrawModule_ProvideWithdrawViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWithdrawView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawModule_ProvideWithdrawViewFactory create(WithdrawModule module) {
    return new WithdrawModule_ProvideWithdrawViewFactory(module);
  }
}
