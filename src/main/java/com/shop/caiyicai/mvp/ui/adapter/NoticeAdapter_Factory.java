/*
 * Factory with no dependencies. Every create call yields the same static INSTANCE, and every get
 * call yields a brand-new NoticeAdapter.
 */
package com.shop.caiyicai.mvp.ui.adapter;

import dagger.internal.Factory;

public final class NoticeAdapter_Factory implements Factory<NoticeAdapter> {
  private static final NoticeAdapter_Factory INSTANCE = new NoticeAdapter_Factory();

  @Override
  public NoticeAdapter get() {
    return new NoticeAdapter();
  }

  public static NoticeAdapter_Factory create() {
    return INSTANCE;
  }
}
