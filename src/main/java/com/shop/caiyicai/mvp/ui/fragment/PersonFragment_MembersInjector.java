/*
 * Fills the injected fields of a PersonFragment from four Dagger providers that are stored when
 * the injector is built. Either create or the constructor keeps the providers, and each
 * injectMembers call takes one value from every provider and writes it into the fragment. The
 * presenter goes through the base fragment's injector, while the adapter, layout manager and image
 * loader go through this class's own static setters, which other code can also call to set a
 * single field.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.shop.caiyicai.mvp.presenter.PersonPresenter;
import com.shop.caiyicai.mvp.ui.adapter.PersonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragment_MembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<PersonPresenter> mPresenterProvider;

  private final Provider<PersonAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PersonFragment_MembersInjector(
      Provider<PersonPresenter> mPresenterProvider,
      Provider<PersonAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PersonFragment> create(
      Provider<PersonPresenter> mPresenterProvider,
      Provider<PersonAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PersonFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mImageLoaderProvider);
  }

  /**
   * Each call asks every provider again, so whether the fragment receives shared or fresh objects
   * depends on how the providers are scoped. The presenter field is declared on the base fragment;
   * the other three are assigned directly on PersonFragment, so they must stay visible to this
   * package.
   */
  @Override
  public void injectMembers(PersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMAdapter(PersonFragment instance, PersonAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      PersonFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMImageLoader(PersonFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
