/*
 * Builds BGABanner settings through a Builder. The Builder gathers the context, image resource
 * ids, banner view, item list and click delegate, and build copies them into a config that has no
 * setters of its own. Every image id starts at the same fallback drawable, so callers only
 * override the ones that differ. BGABannerLoaderStrategy then reads the view, data, delegate and
 * image ids from the built config.
 */
package com.shop.caiyicai.framework.ui.banner.bga;

import android.content.Context;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.shop.caiyicai.R;
import com.shop.caiyicai.framework.ui.banner.BannerConfig;
import com.shop.caiyicai.framework.ui.banner.IBanner;

import java.util.ArrayList;
import java.util.List;

public class BGABannerConfig extends BannerConfig {
    private BGABanner mBannerView;
    private List<? extends IBanner> mData;
    private BGABanner.Delegate mDelegate;

    /**
     * Copies each builder field exactly once. Changing the builder after build leaves this config
     * unchanged.
     */
    private BGABannerConfig(Builder builder) {
        this.mContext = builder.mContext;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.mBannerView = builder.mBannerView;
        this.mData = builder.mData;
        this.mDelegate = builder.mDelegate;
    }

    public BGABanner getBannerView() {
        return mBannerView;
    }

    public List<? extends IBanner> getData() {
        // A null list gives back a new empty list on every call, which is not stored. This lets
        // setData call size() without a null check, so an unset list shows zero pages.
        if (this.mData == null) {
            return new ArrayList<>();
        }
        return this.mData;
    }

    public BGABanner.Delegate getDelegate() {
        return this.mDelegate;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Context mContext;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private BGABanner mBannerView;
        private List<? extends IBanner> mData;
        private BGABanner.Delegate mDelegate;

        /**
         * Instances come only from newBuilder. withBannerView has to be called before the config
         * reaches a strategy, because each strategy step uses the view without a null check.
         */
        private Builder() {
            this.placeholder = R.drawable.public_img_fallback_banner;
            this.errorPic = R.drawable.public_img_fallback_banner;
            this.fallback = R.drawable.public_img_fallback_banner;
        }

        public Builder withContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder withPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder withErrorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder withFallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder withBannerView(BGABanner bannerView) {
            this.mBannerView = bannerView;
            return this;
        }

        public Builder withData(List<? extends IBanner> data) {
            this.mData = data;
            return this;
        }

        public Builder withDelegate(BGABanner.Delegate delegate) {
            this.mDelegate = delegate;
            return this;
        }

        public BGABannerConfig build() {
            return new BGABannerConfig(this);
        }
    }
}
