/*
 * Lays out Good items as a two-column grid section of a vlayout page, with a white background, a
 * 10dp gap and 10dp side padding. Binding follows the same row logic as SaleAdapter. Here, though,
 * the item count comes straight from mData, and tapping an empty good shows a sold-out message
 * instead of navigating. The ImageLoader is passed through the constructor.
 */
package com.shop.caiyicai.mvp.ui.adapter.vlayout

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.utils.ConverUtils
import com.shop.caiyicai.utils.SpanTransformer
import com.shop.caiyicai.utils.blankj.SizeUtils

/**
 * 首页专场
 *
 */
class HomeItemAdapter(private val mImageLoader: ImageLoader) : BaseVlayoutAdapter<Good>(R.layout.main_item_good_normal){

    /**
     * vlayout uses this helper to place this section's items in two columns.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = GridLayoutHelper(2)
        helper.bgColor = Color.WHITE
        // dp values are converted to pixels by screen density, so 10dp becomes 30px at density 3.
        helper.setGap(SizeUtils.dp2px(10f))
        helper.paddingLeft = SizeUtils.dp2px(10f)
        helper.paddingRight = SizeUtils.dp2px(10f)
        // With auto expand off, a lone item in the last row keeps its half width. With 5 goods,
        // the fifth sits in the left column instead of stretching across both.
        helper.setAutoExpand(false)
        return helper
    }

    /**
     * The count is read directly from mData, so mData has to be non-null whenever the section is
     * laid out.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {

        val good = mData[position]
        // A null entry is skipped without binding.
        good ?: return
        val imageView = helper.getView<ImageView>(R.id.imgPic)
        // Empty goods show the local placeholder and skip the network load.
        if (good.isEmpty()){
            imageView.setImageResource(R.drawable.ic_empty_good_pic)
        }else {
            val builerImg = CommonImageConfigImpl.Builder().apply {
                setImageView(imageView)
                setUrl(ConverUtils.converImgUrl(good.mainpic))
            }.build()
            mImageLoader.loadImage(mContext, builerImg)
        }
        helper.setText(R.id.tvName,good.title)
        helper.setText(R.id.tvGoodPrice,SpanTransformer.converPrice(good.discountprice.toString()))
        val tvOriginalPrice = helper.getView<TextView>(R.id.tvOriginalPrice)
        // Assigning paintFlags clears the other flags, so anti-aliasing is restored on the paint
        // right afterwards.
        tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        val paint = tvOriginalPrice.paint
        paint.isAntiAlias = true//划线一般结合抗锯齿
        tvOriginalPrice.text = SpanTransformer.converOriginalPrice(good.originalprice.toString())
        val tvRateTime = helper.getView<TextView>(R.id.tvRateTime)
        val tvRateInfo = helper.getView<TextView>(R.id.tvRateInfo)
        if (good.isRate){
            //一般商品和专场同一字段命名，可通过该字段判断
            tvRateTime.visibility = View.VISIBLE
            tvRateInfo.visibility = View.VISIBLE
            //开始时间
            tvRateTime.text = good.starttime
            tvRateInfo.text = SpanTransformer.converRateInfo(good.point,good.diamonds)
        }else{
            // GONE collapses the space of both rate lines for goods without a rate.
            tvRateTime.visibility = View.GONE
            tvRateInfo.visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            // Emptiness is checked again at tap time on the captured good. Empty goods show a
            // sold-out message; any other good opens the detail route with its id as a string.
            if (good.isEmpty()) ShowUtils.showMessage(mContext,"该商品已售罄")
            else {
                ARouter.getInstance().build("/app/main_detail")
                        .withString("goodId",good.id.toString())
                        .navigation()

            }
        }
    }
}
