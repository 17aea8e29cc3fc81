/*
 * Defines the three banner setup steps that BannerLoader calls, each typed to the config subclass
 * a strategy reads.
 */
package com.shop.caiyicai.framework.ui.banner;

/**
 * @Description: 加载策略接口
 */
public interface BaseBannerLoaderStrategy<T extends BannerConfig> {
    void setAdapter(T config);

    void setData(T config);

    void setOnBannerClick(T config);
}
