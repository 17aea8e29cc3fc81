/*
 * Binds each Good into a main_item_good_sale row. Each row shows a picture, the title, the
 * discounted price, a struck-through original price and, for rate goods, the start time and
 * point/diamond info. The picture is fetched through the injected ImageLoader. Tapping a row opens
 * the detail route with the good's id.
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
import com.shop.caiyicai.utils.ConverUtils
import com.shop.caiyicai.utils.SpanTransformer
import javax.inject.Inject

/**
 * 商品列表-常规专栏
 *
 */
class SaleAdapter @Inject constructor(
        private val mImageLoader: ImageLoader
) : BaseQuickAdapter<Good,BaseViewHolder>(R.layout.main_item_good_sale){

    /**
     * The base adapter calls this for every bound row. Views are recycled, so each branch sets
     * both the content and the visibility, and nothing from a previously bound good is left
     * behind.
     */
    override fun convert(helper: BaseViewHolder, item: Good) {

        val imageView = helper.getView<ImageView>(R.id.imgPic)
        // Empty goods get the local placeholder picture and skip the network load.
        if (item.isEmpty()){
            imageView.setImageResource(R.drawable.ic_empty_good_pic)
        }else {
            val builerImg = CommonImageConfigImpl.Builder().apply {
                setImageView(imageView)
                // The raw mainpic value goes through ConverUtils.converImgUrl before it is loaded.
                setUrl(ConverUtils.converImgUrl(item.mainpic))
            }.build()
            mImageLoader.loadImage(mContext, builerImg)
        }
        helper.setText(R.id.tvName,item.title)
        helper.setText(R.id.tvGoodPrice,SpanTransformer.converPrice(item.discountprice.toString()))
        val tvOriginalPrice = helper.getView<TextView>(R.id.tvOriginalPrice)
        // Assigning paintFlags replaces every existing flag, so anti-aliasing has to be switched
        // back on through the paint after this line, not before it.
        tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        val paint = tvOriginalPrice.paint
        paint.isAntiAlias = true//划线一般结合抗锯齿
        tvOriginalPrice.text = SpanTransformer.converOriginalPrice(item.originalprice.toString())
        val tvRateTime = helper.getView<TextView>(R.id.tvRateTime)
        val tvRateInfo = helper.getView<TextView>(R.id.tvRateInfo)
        if (item.isRate){
            //一般商品和专场同一字段命名，可通过该字段判断
            tvRateTime.visibility = View.VISIBLE
            tvRateInfo.visibility = View.VISIBLE
            //开始时间
            tvRateTime.text = item.starttime
            tvRateInfo.text = SpanTransformer.converRateInfo(item.point,item.diamonds)
        }else{
            // GONE rather than INVISIBLE, so the row gives up the space of both rate lines.
            tvRateTime.visibility = View.GONE
            tvRateInfo.visibility = View.GONE
        }
        // The listener is set again on every bind, so it captures this row's item; the id is
        // passed as a string extra under goodId.
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/app/main_detail")
                    .withString("goodId",item.id.toString())
                    .navigation()
        }
    }
}
