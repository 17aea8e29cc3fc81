/*
 * Hands Dagger the PersonAdapter that PersonModule provides; get() and the static proxy call
 * provideAdapter and throw if it returns null.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.ui.adapter.PersonAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvideAdapterFactory implements Factory<PersonAdapter> {
  /**
   * Module invoked on every get(); the factory holds no adapter itself.
   */
  private final PersonModule module;

  public PersonModule_ProvideAdapterFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public PersonAdapter get() {
    // Each call asks the module again; a null result throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonModule_ProvideAdapterFactory create(PersonModule module) {
    return new PersonModule_ProvideAdapterFactory(module);
  }

  /**
   * Same checked call as get(), on a caller-supplied module.
   */
  public static PersonAdapter proxyProvideAdapter(PersonModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
