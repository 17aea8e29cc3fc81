/*
 * Builds the RefundInfoContract.Model binding in two steps: first the provider yields a concrete
 * RefundInfoModel, then the module's provideRefundInfoModel maps it to the contract type, and a
 * null result is rejected.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.RefundInfoContract;
import com.shop.caiyicai.mvp.model.RefundInfoModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RefundInfoModule_ProvideRefundInfoModelFactory implements Factory<RefundInfoContract.Model> {
  /**
   * Module that turns the concrete model into the contract type.
   */
  private final RefundInfoModule module;

  /**
   * Supplies the concrete RefundInfoModel; asked once per get().
   */
  private final Provider<RefundInfoModel> modelProvider;

  public RefundInfoModule_ProvideRefundInfoModelFactory(RefundInfoModule module,
      Provider<RefundInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefundInfoContract.Model get() {
    // modelProvider.get() runs before the module method, since its result is the argument; a null
    // return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRefundInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both arguments are stored unchanged; nothing is resolved until get() is called.
   */
  public static RefundInfoModule_ProvideRefundInfoModelFactory create(RefundInfoModule module,
      Provider<RefundInfoModel> modelProvider) {
    return new RefundInfoModule_ProvideRefundInfoModelFactory(module, modelProvider);
  }
}
