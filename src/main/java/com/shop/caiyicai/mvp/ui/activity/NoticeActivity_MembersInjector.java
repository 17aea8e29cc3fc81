/*
 * Fills a NoticeActivity with a NoticePresenter, a NoticeAdapter and a RecyclerView.LayoutManager,
 * each fetched from a Provider kept since construction. All three writes go to static helpers: the
 * presenter to BaseActivity_MembersInjector, and the adapter and layout manager to
 * BaseListActivity_MembersInjector. The class has no setters of its own.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.NoticePresenter;
import com.shop.caiyicai.mvp.ui.adapter.NoticeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<NoticePresenter> mPresenterProvider;

  private final Provider<NoticeAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public NoticeActivity_MembersInjector(Provider<NoticePresenter> mPresenterProvider,
      Provider<NoticeAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface; it does nothing
   * beyond calling the constructor.
   */
  public static MembersInjector<NoticeActivity> create(
      Provider<NoticePresenter> mPresenterProvider, Provider<NoticeAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new NoticeActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The list members follow the presenter, with the adapter set before the layout manager.
    BaseListActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListActivity_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
