/*
 * Supplies a CategoryPopWindow to Dagger from the brand module's proviPopWindow method, which
 * takes no dependencies.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.ui.widget.CategoryPopWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProviPopWindowFactory implements Factory<CategoryPopWindow> {
  private final BrandModule module;

  public BrandModule_ProviPopWindowFactory(BrandModule module) {
    this.module = module;
  }

  @Override
  public CategoryPopWindow get() {
    // Each get() calls the module again, so whether callers share one window depends on the
    // module, not on this factory; a null result is rejected.
    return Preconditions.checkNotNull(module.proviPopWindow(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandModule_ProviPopWindowFactory create(BrandModule module) {
    return new BrandModule_ProviPopWindowFactory(module);
  }

  public static CategoryPopWindow proxyProviPopWindow(BrandModule instance) {
    return Preconditions.checkNotNull(instance.proviPopWindow(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
