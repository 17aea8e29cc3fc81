/*
 * Hands out the FriendContract.View that a FriendModule supplies, wrapped as a Dagger Factory with
 * a not-null guard.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.FriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendModule_ProvideFriendViewFactory implements Factory<FriendContract.View> {
  /**
   * Holds the module whose provideFriendView answers each get().
   */
  private final FriendModule module;

  public FriendModule_ProvideFriendViewFactory(FriendModule module) {
    this.module = module;
  }

  @Override
  public FriendContract.View get() {
    // A null from the module stops here with a NullPointerException carrying this message, rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FriendModule_ProvideFriendViewFactory create(FriendModule module) {
    return new FriendModule_ProvideFriendViewFactory(module);
  }

  /**
   * Static variant that takes the module as an argument and applies the same check.
   */
  public static FriendContract.View proxyProvideFriendView(FriendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
