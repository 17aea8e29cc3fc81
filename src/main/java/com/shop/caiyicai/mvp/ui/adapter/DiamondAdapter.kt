/*
 * Binds Good items into diamond-list rows showing an image, a price text built by SpanTransformer
 * from the discount price and diamonds, and a start time. isEmpty on the item drives two choices.
 * It decides whether a local placeholder replaces the loaded picture. It also decides whether a
 * tap shows a sold-out message or opens the detail route with the good's id.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.view.View
import android.widget.ImageView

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

class DiamondAdapter @Inject constructor(private val mImageLoader: ImageLoader) : BaseQuickAdapter<Good, BaseViewHolder>(R.layout.main_item_good_diamond) {

    override fun convert(helper: BaseViewHolder, item: Good) {
        val ivPic = helper.getView<ImageView>(R.id.imgPic)
        // Empty goods skip the image loader entirely and show the bundled empty-good drawable.
        if (item.isEmpty()) {
            ivPic.setImageResource(R.drawable.ic_empty_good_pic)
        } else {
            mImageLoader.loadImage(mContext, CommonImageConfigImpl.Builder().apply {
                setImageView(ivPic)
                setUrl(ConverUtils.converImgUrl(item.mainpic))
            }.build())
        }
        // The price text comes from discountprice and diamonds combined by SpanTransformer.
        // starttime is shown as stored.
        helper.setText(R.id.tvPrice, SpanTransformer
                .converDiamondInfo(item.discountprice, item.diamonds))
                .setText(R.id.tvRateTime, item.starttime)

        // A new listener is attached on every bind, and it captures the current item. A reused row
        // therefore always acts on the good it now shows.
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // isEmpty is checked again at click time, and the method returns early so no
                // navigation happens.
                if (item.isEmpty()) {
                    ShowUtils.showMessage(mContext, "该商品已售罄")
                    return
                }
                // The id is passed to the /app/main_detail route as a string extra named goodId.
                ARouter.getInstance().build("/app/main_detail")
                        .withString("goodId", item.id.toString())
                        .navigation()
            }
        })
    }


}
