/*
 * Builds a single vlayout section that hosts a BGABanner. The whole Banner list is handed to the
 * injected BannerLoader, which drives the carousel.
 */
package com.shop.caiyicai.mvp.ui.adapter.vlayout

import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Banner
import com.shop.caiyicai.framework.ui.banner.BannerLoader
import com.shop.caiyicai.framework.ui.banner.bga.BGABannerConfig
import javax.inject.Inject

/**
 * 首页轮播
 *
 */
class HomeBannerAdapter @Inject constructor(
        private val mBannerLoader: BannerLoader
) : BaseVlayoutAdapter<Banner>(R.layout.item_home_banner){

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        // With no data the loader is not started, and the banner view is left as it was.
        mData ?: return
        val banner = helper.getView<BGABanner>(R.id.bgaBanner)
        // Every bind builds a new config from the full list, so each rebind restarts the loader
        // with the current data.
        mBannerLoader.start(BGABannerConfig.newBuilder()
                .withContext(mContext)
                .withBannerView(banner)
                .withData(mData)
                .build())
    }

}
