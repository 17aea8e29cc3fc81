/*
 * Builds a CartAdapter for Dagger. get() takes the framework ImageLoader from imageLoaderProvider,
 * passes it to the cart module's provideAdapter, and returns the adapter the module makes with it
 * after a null check.
 */
package com.shop.caiyicai.di.module;

import com.jess.arms.http.imageloader.ImageLoader;
import com.shop.caiyicai.mvp.ui.adapter.CartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideAdapterFactory implements Factory<CartAdapter> {
  private final CartModule module;

  /**
   * Resolved on every get(), so each adapter is built with whatever ImageLoader the provider
   * yields at that moment.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public CartModule_ProvideAdapterFactory(CartModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CartAdapter get() {
    return Preconditions.checkNotNull(module.provideAdapter(imageLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CartModule_ProvideAdapterFactory create(CartModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CartModule_ProvideAdapterFactory(module, imageLoaderProvider);
  }

  /**
   * Lets a caller supply the ImageLoader directly, with the same null check on the returned
   * adapter.
   */
  public static CartAdapter proxyProvideAdapter(CartModule instance, ImageLoader imageLoader) {
    return Preconditions.checkNotNull(instance.provideAdapter(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
