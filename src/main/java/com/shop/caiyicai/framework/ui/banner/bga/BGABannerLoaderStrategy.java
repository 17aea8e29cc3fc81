/*
 * Sets up a BGABanner from a BGABannerConfig. setAdapter makes each page load its item's imgPath
 * with Glide, setData hands over the list and decides on autoplay, and setOnBannerClick attaches
 * the click delegate.
 */
package com.shop.caiyicai.framework.ui.banner.bga;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shop.caiyicai.framework.ui.banner.BaseBannerLoaderStrategy;
import com.shop.caiyicai.framework.ui.banner.IBanner;

import java.util.List;

import javax.inject.Inject;

public class BGABannerLoaderStrategy implements BaseBannerLoaderStrategy<BGABannerConfig> {

    @Inject
    public BGABannerLoaderStrategy() {
    }

    @Override
    public void setAdapter(BGABannerConfig config) {
        final BGABanner banner = config.getBannerView();
        // This runs for each page as it binds. The config's getters are read inside the lambda, so
        // the context, placeholder and error image come from the config at that time.
        banner.setAdapter((BGABanner.Adapter<ImageView, IBanner>) (banner1, itemView, model, position) -> Glide.with(config.getContext())
                .load(model.getImgPath())
                .apply(RequestOptions.errorOf(config.getErrorPic()))
                .apply(RequestOptions.placeholderOf(config.getPlaceholder()))
                .into(itemView));
    }

    @Override
    public void setData(BGABannerConfig config) {
        final BGABanner banner = config.getBannerView();
        List<? extends IBanner> dataList = config.getData();
        // Autoplay needs two or more items, so a list of 1 or 0 items stays still.
        banner.setAutoPlayAble(dataList.size() > 1);
        banner.setData(dataList, null);
    }

    @Override
    public void setOnBannerClick(BGABannerConfig config) {
        final BGABanner banner = config.getBannerView();
        // If the delegate is null, any delegate set on the banner earlier stays in place.
        if (config.getDelegate() != null) {
            banner.setDelegate(config.getDelegate());
        }
    }
}
