/*
 * Hands Dagger the DetailContract.View that DetailModule provides; get() and the static proxy both
 * call provideDetailView and throw if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.DetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideDetailViewFactory implements Factory<DetailContract.View> {
  /**
   * Module whose provideDetailView backs every get() call.
   */
  private final DetailModule module;

  public DetailModule_ProvideDetailViewFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public DetailContract.View get() {
    // Called again on each get(), with no caching; null turns into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DetailModule_ProvideDetailViewFactory create(DetailModule module) {
    return new DetailModule_ProvideDetailViewFactory(module);
  }

  /**
   * Static form of get() taking the module directly, with the same null check.
   */
  public static DetailContract.View proxyProvideDetailView(DetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
