/*
 * Renders an order detail list made of a status header followed by goods rows. The init block maps
 * only HEAD and CONTENT to layouts, and convert has no branch for any other type. Content rows
 * load their picture through the injected ImageLoader and build a price span.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.utils.ConverUtils
import com.shop.caiyicai.utils.blankj.SpanUtils

import javax.inject.Inject

class OrderDetailAdapter@Inject constructor(private val mImageLoader: ImageLoader)
    :BaseMultiItemQuickAdapter<OrderItem,BaseViewHolder>(null) {

    init {
        addItemType(OrderItem.HEAD,R.layout.item_order_detail_head)
        addItemType(OrderItem.CONTENT,R.layout.item_order_detail_content)
    }

    override fun convert(helper: BaseViewHolder, item: OrderItem) {
        when(helper.itemViewType){
            OrderItem.HEAD->{
                helper.setText(R.id.tvState, item.statusText)
            }

            OrderItem.CONTENT->{
                val builder = CommonImageConfigImpl.Builder()
                builder.setImageView(helper.getView<ImageView>(R.id.imgPic))
                builder.setUrl(ConverUtils.converImgUrl(item.img))
                mImageLoader.loadImage(mContext, builder.build())
                // Here the symbol is smaller than the bold price and has no space after it, so a
                // price of 25.5 reads ￥25.5, unlike the spaced form in the order list.
                val spBuilder=
                    SpanUtils().append("￥").setFontSize(12, true)
                    .append(item.price.toString()).setBold().setFontSize(15, true).create()
                // A null attribute is shown as an empty string, so a recycled row drops the
                // earlier text.
                helper.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvNum,"×${item.num}")
                    .setText(R.id.tvPrice,spBuilder)
                    .setText(R.id.tvAttrName,item.attribute?: "")
            }
        }
    }
}
