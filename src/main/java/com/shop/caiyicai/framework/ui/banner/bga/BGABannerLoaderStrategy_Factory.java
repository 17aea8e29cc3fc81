/*
 * Dagger Factory for the strategy. create always returns the one shared factory, while each get()
 * call still builds a new strategy.
 */
package com.shop.caiyicai.framework.ui.banner.bga;

import dagger.internal.Factory;

public final class BGABannerLoaderStrategy_Factory implements Factory<BGABannerLoaderStrategy> {
    private static final BGABannerLoaderStrategy_Factory INSTANCE = new BGABannerLoaderStrategy_Factory();

    @Override
    public BGABannerLoaderStrategy get() {
        return new BGABannerLoaderStrategy();
    }

    public static BGABannerLoaderStrategy_Factory create() {
        return INSTANCE;
    }
}
