/*
 * Fills a SearchResultActivity's presenter, adapter and layout manager from three stored providers
 * when Dagger runs injectMembers. All three assignments go through the base-class injectors'
 * static helpers, so this class declares no setters of its own.
 */
package com.shop.caiyicai.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.framework.ui.BaseListActivity_MembersInjector;
import com.shop.caiyicai.mvp.presenter.SearchResultPresenter;
import com.shop.caiyicai.mvp.ui.adapter.GoodAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  private final Provider<GoodAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public SearchResultActivity_MembersInjector(
      Provider<SearchResultPresenter> mPresenterProvider,
      Provider<GoodAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Returns a new injector on each call. The providers are kept as given and are not read until
   * injectMembers runs.
   */
  public static MembersInjector<SearchResultActivity> create(
      Provider<SearchResultPresenter> mPresenterProvider,
      Provider<GoodAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new SearchResultActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Takes each value with one get call, in the order presenter, adapter, layout manager. A
   * provider that throws leaves the later fields untouched.
   */
  @Override
  public void injectMembers(SearchResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseListActivity_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    BaseListActivity_MembersInjector.injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }
}
