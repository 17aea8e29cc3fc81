/*
 * Binds each Notice to a row showing its creation time and title, with the body placed in an
 * ExpandableTextView.
 */
package com.shop.caiyicai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Notice
import com.shop.caiyicai.mvp.ui.widget.ExpandableTextView

import javax.inject.Inject

class NoticeAdapter @Inject constructor() : BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.item_notice) {

    override fun convert(helper: BaseViewHolder, item: Notice) {
        helper.setText(R.id.tvTime, item.createtime)
                .setText(R.id.tvTitle, item.title)
        val expandTv = helper.getView<ExpandableTextView>(R.id.expandTextview)
        // A null content becomes an empty string, so a recycled row never keeps the previous
        // notice's body.
        expandTv.text = item.content ?: ""
    }
}
