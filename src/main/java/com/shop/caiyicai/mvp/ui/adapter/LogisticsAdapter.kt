package com.shop.caiyicai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Traces

/**
 * Draws a trace timeline in which the first row is the highlighted newest entry and all others use
 * the muted style.
 */
class LogisticsAdapter : BaseQuickAdapter<Traces, BaseViewHolder>(R.layout.item_logistics) {

    override fun convert(helper: BaseViewHolder, item: Traces) {
        // Only the first row hides lineShort, and only the others show lineLong; each branch sets
        // both, so a recycled view does not keep the other row's line state.
        if (helper.layoutPosition == 0) {
            helper.setVisible(R.id.lineShort, false)
                    .setVisible(R.id.lineLong, false)
                    .setTextColor(R.id.tvTitle, ArmsUtils.getColor(mContext, R.color.color_4C4C4C))
                    .setImageResource(R.id.imgDot, R.drawable.ic_dot_selected)
        } else {
            helper.setVisible(R.id.lineShort, true)
                    .setVisible(R.id.lineLong, true)
                    .setTextColor(R.id.tvTitle, ArmsUtils.getColor(mContext, R.color.color_999999))
                    .setImageResource(R.id.imgDot, R.drawable.ic_dot_normal)
        }
        helper.setText(R.id.tvTitle, item.acceptStation)
                .setText(R.id.tvTime, item.acceptTime)
    }
}
