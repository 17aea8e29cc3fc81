/*
 * Binds each TabEntity to a row showing its selected-state icon and its title; the unselected icon
 * is not used here.
 */
package com.shop.caiyicai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.TabEntity

class PersonAdapter : BaseQuickAdapter<TabEntity, BaseViewHolder>(R.layout.user_item_person) {
    override fun convert(helper: BaseViewHolder, item: TabEntity) {
        helper.setImageResource(R.id.imgPic, item.tabSelectedIcon)
                .setText(R.id.tvTitle, item.tabTitle)
    }
}
