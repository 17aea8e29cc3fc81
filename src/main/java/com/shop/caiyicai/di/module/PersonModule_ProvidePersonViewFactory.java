/*
 * Hands Dagger the PersonContract.View that PersonModule provides; get() and the static proxy both
 * call providePersonView and reject a null result.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.PersonContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvidePersonViewFactory implements Factory<PersonContract.View> {
  /**
   * Module whose providePersonView backs every get() call.
   */
  private final PersonModule module;

  public PersonModule_ProvidePersonViewFactory(PersonModule module) {
    this.module = module;
  }

  @Override
  public PersonContract.View get() {
    // Called anew on each get() with no caching; a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonModule_ProvidePersonViewFactory create(PersonModule module) {
    return new PersonModule_ProvidePersonViewFactory(module);
  }

  /**
   * Same checked call, performed on the module instance passed in.
   */
  public static PersonContract.View proxyProvidePersonView(PersonModule instance) {
    return Preconditions.checkNotNull(
        instance.providePersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
