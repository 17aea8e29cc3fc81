/*
 * Forwards banner setup to a strategy that can be swapped at runtime. start runs adapter, data and
 * click setup in that fixed order, and each step passes the config on unchanged to whichever
 * strategy is current.
 */
package com.shop.caiyicai.framework.ui.banner;

import javax.inject.Inject;

/**
 * @Description: banner的加载类
 */
public class BannerLoader {
    /**
     * This is a raw type, so any BannerConfig compiles here. The config must still be the subclass
     * the strategy expects, or that strategy fails at runtime.
     */
    private BaseBannerLoaderStrategy mStrategy;

    @Inject
    public BannerLoader(BaseBannerLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public <T extends BannerConfig> void start(final T config) {
        setAdapter(config);
        setData(config);
        setOnBannerClick(config);
    }

    public <T extends BannerConfig> void setAdapter(final T config) {
        mStrategy.setAdapter(config);
    }

    public <T extends BannerConfig> void setData(final T config) {
        mStrategy.setData(config);
    }

    public <T extends BannerConfig> void setOnBannerClick(final T config) {
        mStrategy.setOnBannerClick(config);
    }

    public BaseBannerLoaderStrategy getBannerLoadStrategy() {
        return mStrategy;
    }

    public void setBannerLoadStrategy(BaseBannerLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

}
