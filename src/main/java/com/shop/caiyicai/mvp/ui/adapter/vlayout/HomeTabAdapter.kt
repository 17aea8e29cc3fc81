/*
 * Four-column grid section of home shortcut tiles, each showing a HomeItem's icon and label. What
 * a tile does when tapped depends on its position, not on its data.
 */
package com.shop.caiyicai.mvp.ui.adapter.vlayout

import android.graphics.Color
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.HomeItem
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.utils.CommonUtils
import com.shop.caiyicai.utils.blankj.SizeUtils
import javax.inject.Inject
import org.simple.eventbus.EventBus

/**
 * 首页标签
 *
 */
class HomeTabAdapter @Inject constructor() : BaseVlayoutAdapter<HomeItem>(R.layout.main_item_home_grid){

    override fun onCreateLayoutHelper(): LayoutHelper {
        // The white background spans the grid, with 10dp of padding above and below.
        val helper = GridLayoutHelper(4)
        helper.bgColor = Color.WHITE
        helper.paddingTop = SizeUtils.dp2px(10f)
        helper.paddingBottom = SizeUtils.dp2px(10f)
        return helper
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val item = mData[position]
        // A null entry is skipped, so no icon, label or click listener is set.
        item?.let {

            helper.setImageResource(R.id.imgIcon,it.resourceId)
                    .setText(R.id.tvLabel,it.label)
            helper.itemView.setOnClickListener {
                // Uses the position captured at bind time. 0 opens the sale route and 1 posts the
                // value 1 on EventBus under the tag "set_tab". 2 opens the brand route and 3 shows
                // a message. Positions 4 and above do nothing.
                when(position){
                    0 -> CommonUtils.navigation("/app/main_sale")
                    1 -> EventBus.getDefault().post(1,"set_tab")
                    2 -> CommonUtils.navigation("/app/main_brand")
                    3 -> ShowUtils.showMessage(mContext,"即将上线")
                }
            }
        }
    }
}
