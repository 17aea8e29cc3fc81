/*
 * Fills a HomeFragment with seven dependencies: a presenter, a vlayout DelegateAdapter with its
 * VirtualLayoutManager, the banner and tab sub-adapters, an image loader and an RxErrorHandler.
 * Seven providers are captured once, and each injectMembers call takes one value from each in
 * turn. Only the presenter goes through the shared BaseFragment_MembersInjector helper. The other
 * six fields are written by this class's own static inject methods, which can also be called
 * separately.
 */
package com.shop.caiyicai.mvp.ui.fragment;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.shop.caiyicai.mvp.presenter.HomePresenter;
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeBannerAdapter;
import com.shop.caiyicai.mvp.ui.adapter.vlayout.HomeTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<DelegateAdapter> mDelegateAdapterProvider;

  /**
   * Typed as VirtualLayoutManager, the layout manager vlayout's DelegateAdapter works with, not
   * the plain RecyclerView.LayoutManager the list fragments receive.
   */
  private final Provider<VirtualLayoutManager> mLayoutManagerProvider;

  /**
   * The banner and tab adapters arrive as separate objects. This class only stores them on the
   * fragment and does not register them with the DelegateAdapter.
   */
  private final Provider<HomeBannerAdapter> mHomeBannerAdapterProvider;

  private final Provider<HomeTabAdapter> mHomeTabAdapterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<DelegateAdapter> mDelegateAdapterProvider,
      Provider<VirtualLayoutManager> mLayoutManagerProvider,
      Provider<HomeBannerAdapter> mHomeBannerAdapterProvider,
      Provider<HomeTabAdapter> mHomeTabAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDelegateAdapterProvider = mDelegateAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mHomeBannerAdapterProvider = mHomeBannerAdapterProvider;
    this.mHomeTabAdapterProvider = mHomeTabAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<DelegateAdapter> mDelegateAdapterProvider,
      Provider<VirtualLayoutManager> mLayoutManagerProvider,
      Provider<HomeBannerAdapter> mHomeBannerAdapterProvider,
      Provider<HomeTabAdapter> mHomeTabAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, mDelegateAdapterProvider, mLayoutManagerProvider, mHomeBannerAdapterProvider, mHomeTabAdapterProvider, mImageLoaderProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Assignments run in a fixed order, presenter first and error handler last. Each provider's
    // get is called once per injected fragment, so a provider that builds new objects yields fresh
    // ones for every fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDelegateAdapter(instance, mDelegateAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMHomeBannerAdapter(instance, mHomeBannerAdapterProvider.get());
    injectMHomeTabAdapter(instance, mHomeTabAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Each static inject method is a bare field write with no null check, usable on its own to set a
   * single dependency.
   */
  public static void injectMDelegateAdapter(HomeFragment instance,
      DelegateAdapter mDelegateAdapter) {
    instance.mDelegateAdapter = mDelegateAdapter;
  }

  public static void injectMLayoutManager(HomeFragment instance,
      VirtualLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMHomeBannerAdapter(HomeFragment instance,
      HomeBannerAdapter mHomeBannerAdapter) {
    instance.mHomeBannerAdapter = mHomeBannerAdapter;
  }

  public static void injectMHomeTabAdapter(HomeFragment instance, HomeTabAdapter mHomeTabAdapter) {
    instance.mHomeTabAdapter = mHomeTabAdapter;
  }

  public static void injectMImageLoader(HomeFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMErrorHandler(HomeFragment instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
