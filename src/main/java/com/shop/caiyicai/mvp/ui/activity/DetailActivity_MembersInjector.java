/*
 * Fills a DetailActivity with its DetailPresenter and a BannerLoader, both taken from providers
 * fixed at construction. injectMembers first sets the presenter through the
 * BaseActivity_MembersInjector helper, then sets the banner loader through the local
 * injectMBannerLoader setter.
 */
package com.shop.caiyicai.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.shop.caiyicai.framework.ui.banner.BannerLoader;
import com.shop.caiyicai.mvp.presenter.DetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenter> mPresenterProvider;

  private final Provider<BannerLoader> mBannerLoaderProvider;

  public DetailActivity_MembersInjector(Provider<DetailPresenter> mPresenterProvider,
      Provider<BannerLoader> mBannerLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBannerLoaderProvider = mBannerLoaderProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailPresenter> mPresenterProvider, Provider<BannerLoader> mBannerLoaderProvider) {
    return new DetailActivity_MembersInjector(mPresenterProvider, mBannerLoaderProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Each provider is asked once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBannerLoader(instance, mBannerLoaderProvider.get());
  }

  /**
   * Assigns the field directly, so mBannerLoader must not be private in DetailActivity; a null
   * loader is stored without any check.
   */
  public static void injectMBannerLoader(DetailActivity instance, BannerLoader mBannerLoader) {
    instance.mBannerLoader = mBannerLoader;
  }
}
