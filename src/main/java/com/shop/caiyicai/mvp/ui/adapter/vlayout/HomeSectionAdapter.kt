/*
 * Single-column vlayout section that shows a title fixed at construction; the list data is never
 * read when binding.
 */
package com.shop.caiyicai.mvp.ui.adapter.vlayout

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R

/**
 * 首页专场
 *
 */
class HomeSectionAdapter(private val sectionTitle:String) : BaseVlayoutAdapter<String>(R.layout.item_home_section){

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Every position gets the same title text.
     */
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        sectionTitle?.let {
            helper.setText(R.id.tvSection,it)
        }

    }

}
