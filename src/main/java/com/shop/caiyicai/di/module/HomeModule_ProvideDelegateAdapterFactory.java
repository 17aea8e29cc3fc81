/*
 * Builds a vlayout DelegateAdapter from HomeModule and feeds it the VirtualLayoutManager that a
 * separate provider produces. Each get() resolves the layout manager first, passes it to
 * provideDelegateAdapter, and then null-checks the adapter. The adapter is therefore always built
 * after its manager, and a failure in the manager's provider prevents the adapter from being
 * built.
 */
package com.shop.caiyicai.di.module;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideDelegateAdapterFactory implements Factory<DelegateAdapter> {
  private final HomeModule module;

  /**
   * Supplies the layout manager argument; whether successive adapters share one manager depends on
   * this provider's scoping, not on this class.
   */
  private final Provider<VirtualLayoutManager> virtualLayoutManagerProvider;

  public HomeModule_ProvideDelegateAdapterFactory(
      HomeModule module, Provider<VirtualLayoutManager> virtualLayoutManagerProvider) {
    this.module = module;
    this.virtualLayoutManagerProvider = virtualLayoutManagerProvider;
  }

  @Override
  public DelegateAdapter get() {
    // The manager is requested again on every call, before the module method runs.
    return Preconditions.checkNotNull(
        module.provideDelegateAdapter(virtualLayoutManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideDelegateAdapterFactory create(
      HomeModule module, Provider<VirtualLayoutManager> virtualLayoutManagerProvider) {
    return new HomeModule_ProvideDelegateAdapterFactory(module, virtualLayoutManagerProvider);
  }

  /**
   * Takes the layout manager directly, for callers that have already built one, and applies the
   * same null check.
   */
  public static DelegateAdapter proxyProvideDelegateAdapter(
      HomeModule instance, VirtualLayoutManager virtualLayoutManager) {
    return Preconditions.checkNotNull(
        instance.provideDelegateAdapter(virtualLayoutManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
