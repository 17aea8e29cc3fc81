/*
 * Binds each HomeItem to a grid cell, setting the icon from the drawable id in resourceId and the
 * text from label; it keeps no state or listeners.
 */
package com.shop.caiyicai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.HomeItem

import javax.inject.Inject

class HomeItemAdapter @Inject constructor() : BaseQuickAdapter<HomeItem, BaseViewHolder>(R.layout.main_item_home_grid) {

    override fun convert(helper: BaseViewHolder, item: HomeItem) {
        helper.setImageResource(R.id.imgIcon, item.resourceId)
                .setText(R.id.tvLabel, item.label)
    }
}
