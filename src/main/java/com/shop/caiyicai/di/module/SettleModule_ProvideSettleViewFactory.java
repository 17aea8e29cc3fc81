/*
 * Hands Dagger the SettleContract.View that SettleModule provides; get() and the static proxy both
 * call provideSettleView and throw if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.SettleContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettleModule_ProvideSettleViewFactory implements Factory<SettleContract.View> {
  /**
   * Module whose provideSettleView backs every get() call.
   */
  private final SettleModule module;

  public SettleModule_ProvideSettleViewFactory(SettleModule module) {
    this.module = module;
  }

  @Override
  public SettleContract.View get() {
    // The module is asked again on each get(); null becomes a NullPointerException carrying this
    // message instead of an injected view.
    return Preconditions.checkNotNull(
        module.provideSettleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettleModule_ProvideSettleViewFactory create(SettleModule module) {
    return new SettleModule_ProvideSettleViewFactory(module);
  }

  /**
   * Same checked call as get(), on the module passed in.
   */
  public static SettleContract.View proxyProvideSettleView(SettleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
