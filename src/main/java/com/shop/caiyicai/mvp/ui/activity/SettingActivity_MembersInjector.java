/*
 * Gives a SettingActivity its presenter and an ImageLoader, taking each from a provider only when
 * injectMembers runs. The presenter goes through the base activity's injector helper, while the
 * loader is set by this class's own static injectMImageLoader.
 */
package com.shop.caiyicai.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.shop.caiyicai.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SettingActivity_MembersInjector(
        mPresenterProvider, mImageLoaderProvider);
  }

  /**
   * Injects the presenter before the image loader, and asks each provider once per call.
   */
  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as it is.
   */
  public static void injectMImageLoader(SettingActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
