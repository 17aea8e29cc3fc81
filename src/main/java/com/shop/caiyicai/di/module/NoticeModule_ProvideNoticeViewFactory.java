/*
 * Supplies the NoticeContract.View kept by a NoticeModule as a Dagger Factory and refuses a null
 * view.
 */
package com.shop.caiyicai.di.module;

import com.shop.caiyicai.mvp.contract.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideNoticeViewFactory
    implements Factory<NoticeContract.View> {
  /**
   * The module that answers each get(); it is never replaced after construction.
   */
  private final NoticeModule module;

  public NoticeModule_ProvideNoticeViewFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    // Every call goes back to provideNoticeView, and a null result throws here with this message.
    return Preconditions.checkNotNull(
        module.provideNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NoticeModule_ProvideNoticeViewFactory create(NoticeModule module) {
    return new NoticeModule_ProvideNoticeViewFactory(module);
  }

  /**
   * Static route for callers that already have the module.
   */
  public static NoticeContract.View proxyProvideNoticeView(NoticeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
