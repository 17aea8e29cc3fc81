/*
 * Produces AttributeContract.Model for Dagger by feeding an AttributeModel from modelProvider into
 * the module's provideAttributeModel. The order matters: the provider is resolved first, then the
 * module decides what to return. A null from the module is rejected with a NullPointerException.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.AttributeContract;
import com.shop.caiyicai.mvp.model.AttributeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttributeModule_ProvideAttributeModelFactory implements Factory<AttributeContract.Model> {
  private final AttributeModule module;

  private final Provider<AttributeModel> modelProvider;

  public AttributeModule_ProvideAttributeModelFactory(AttributeModule module,
      Provider<AttributeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttributeContract.Model get() {
    return Preconditions.checkNotNull(module.provideAttributeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AttributeModule_ProvideAttributeModelFactory create(AttributeModule module,
      Provider<AttributeModel> modelProvider) {
    return new AttributeModule_ProvideAttributeModelFactory(module, modelProvider);
  }

  /**
   * Same call path as get() but without a Provider, for code that builds the AttributeModel
   * itself.
   */
  public static AttributeContract.Model proxyProvideAttributeModel(AttributeModule instance,
      AttributeModel model) {
    return Preconditions.checkNotNull(instance.provideAttributeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
