/*
 * Supplies a RecyclerView.LayoutManager from FriendModule to Dagger; get() and the static proxy
 * call provideLayoutManager and refuse a null result.
 */
package com.shop.caiyicai.di.module;

import android.support.v7.widget.RecyclerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Module held for the factory's lifetime and called on each get().
   */
  private final FriendModule module;

  public FriendModule_ProvideLayoutManagerFactory(FriendModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No caching here: every get() asks the module again, and null throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FriendModule_ProvideLayoutManagerFactory create(FriendModule module) {
    return new FriendModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Static path to the same checked call, given a module instance directly.
   */
  public static RecyclerView.LayoutManager proxyProvideLayoutManager(FriendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
