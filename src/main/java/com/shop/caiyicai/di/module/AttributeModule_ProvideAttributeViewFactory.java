/*
 * Provides AttributeContract.View by delegating to the module's provideAttributeView on every
 * get().
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.AttributeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttributeModule_ProvideAttributeViewFactory implements Factory<AttributeContract.View> {
  private final AttributeModule module;

  public AttributeModule_ProvideAttributeViewFactory(AttributeModule module) {
    this.module = module;
  }

  @Override
  public AttributeContract.View get() {
    // checkNotNull returns its argument unchanged when it is non-null, so this adds only a null
    // guard, throwing NullPointerException with the message shown otherwise.
    return Preconditions.checkNotNull(module.provideAttributeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttributeModule_ProvideAttributeViewFactory create(AttributeModule module) {
    return new AttributeModule_ProvideAttributeViewFactory(module);
  }

  public static AttributeContract.View proxyProvideAttributeView(AttributeModule instance) {
    return Preconditions.checkNotNull(instance.provideAttributeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
