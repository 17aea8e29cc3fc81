/*
 * Binds each Good to a product card with a picture, title, both prices, an optional rate line and
 * a tap handler. The isEmpty flag decides both where the picture comes from and what a tap does.
 * The isRate flag decides whether the rate views show. The injected ImageLoader fetches pictures
 * only for goods that are not empty.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.framework.utils.ShowUtils
import com.shop.caiyicai.utils.ConverUtils
import com.shop.caiyicai.utils.SpanTransformer

import javax.inject.Inject

class GoodAdapter @Inject constructor(private val mImageLoader: ImageLoader) : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.main_item_good_normal) {

    override fun convert(helper: BaseViewHolder, item: Good) {
        val img=helper.getView<ImageView>(R.id.imgPic)
        // Empty goods get a bundled placeholder and skip the loader; other goods load mainpic
        // after ConverUtils turns it into a loadable URL.
        if (item.isEmpty) {
            img.setImageResource(R.drawable.ic_empty_good_pic)
        } else {
            val builder = CommonImageConfigImpl.Builder()
            builder.setImageView(img)
            builder.setUrl(ConverUtils.converImgUrl(item.mainpic))
            mImageLoader.loadImage(mContext, builder.build())
        }
        // setText returns the holder, so the chain can end with getView, and apply styles the
        // original-price view in place.
        helper.setText(R.id.tvTitle,item.title)
                .setText(R.id.tvPrice,SpanTransformer.converPrice(item.discountprice.toString()))
                .getView<TextView>(R.id.tvOriginalPrice).apply {
                    this.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    this.paint.isAntiAlias = true
                    this.text = SpanTransformer.converOriginalPrice(item.originalprice.toString())
                }
        val tvRateTime=helper.getView<TextView>(R.id.tvRateTime)
        val tvRateInfo=helper.getView<TextView>(R.id.tvRateInfo)
        // Both branches set visibility, so a recycled card that came from a rated good does not
        // keep its rate views for an unrated one.
        if(item.isRate){
            tvRateTime.visibility=View.VISIBLE
            tvRateInfo.visibility=View.VISIBLE
            tvRateTime.text=item.starttime
            tvRateInfo.text=SpanTransformer.converRateInfo(item.point, item.diamonds)
        }else{
            tvRateTime.visibility=View.GONE
            tvRateInfo.visibility=View.GONE
        }
        // The listener is replaced on every bind and captures this item; a non-empty good opens
        // the detail route with its id as a string, and an empty one shows a sold-out message.
        helper.itemView.setOnClickListener {
            if (!item.isEmpty) {
                ARouter.getInstance().build("/app/main_detail")
                        .withString("goodId", item.id.toString())
                        .navigation()
            } else {
                ShowUtils.showMessage(mContext, "该商品已售罄")
            }
        }
    }
}
