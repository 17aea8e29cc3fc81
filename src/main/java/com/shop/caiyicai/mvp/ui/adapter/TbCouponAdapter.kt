/*
 * Renders ShzGoodInfo coupon goods into item_tb_coupon rows. Each row shows a thumbnail, the
 * title, a struck-through original price, a styled after-coupon price and the coupon amount line.
 * Images load through the injected ImageLoader.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.entity.shz.ShzGoodInfo
import com.shop.caiyicai.utils.blankj.SpanUtils
import javax.inject.Inject

/**
 * 淘宝优惠券适配器
 *
 */
class TbCouponAdapter @Inject constructor(
        private val mImageLoader: ImageLoader
) : BaseQuickAdapter<ShzGoodInfo,BaseViewHolder>(R.layout.item_tb_coupon){

    override fun convert(helper: BaseViewHolder, item: ShzGoodInfo) {

        val imageView = helper.getView<ImageView>(R.id.imgPic)
        val builerImg = CommonImageConfigImpl.Builder().apply {
            setImageView(imageView)
            // A thumb that does not start with "http", such as one beginning with "//", gets
            // "http:" put in front. Values already starting with "http" pass through unchanged.
            setUrl(if (item.thumb!!.startsWith("http")) item.thumb else "http:" + item.thumb)
        }.build()
        mImageLoader.loadImage(mContext, builerImg)
        helper.setText(R.id.tvName,item.title)
        val tvOriginalPrice = helper.getView<TextView>(R.id.tvOriginalPrice)
        tvOriginalPrice.text = "\u00A5 " + item.prime
        // Both flags are set in one assignment, because assigning paintFlags replaces any flags
        // already present.
        tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // SpanUtils applies each set call to the text appended just before it. The label gets the
        // grey colour and size 10, and the currency sign gets size 12. The price appended last has
        // no style calls, so it keeps the TextView's own style.
        val spanUtils = SpanUtils()
                .append("券后价")
                .setForegroundColor(ArmsUtils.getColor(mContext, R.color.color_4C4C4C))
                .setFontSize(10, true)
                .append("\u00A5 ")
                .setFontSize(12, true)
                .append(item.price!!)
        helper.setText(R.id.tvGoodPrice, spanUtils.create())
        // The coupon amount is inserted as given, with no number formatting.
        helper.setText(R.id.tvCoupon,"领券     立减${item.coupon_money}元")
        helper.itemView.setOnClickListener {

        }
    }
}
