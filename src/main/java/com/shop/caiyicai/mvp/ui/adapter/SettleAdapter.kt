/*
 * Fills each item_settle row from an ISettleItem. The goods picture is loaded through the injected
 * ImageLoader, and the name, price, quantity and attribute are written as text.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.entity.ISettleItem
import com.shop.caiyicai.utils.ConverUtils
import javax.inject.Inject

class SettleAdapter @Inject constructor(private val mImageLoader: ImageLoader) : BaseQuickAdapter<ISettleItem, BaseViewHolder>(R.layout.item_settle) {

    override fun convert(helper: BaseViewHolder, item: ISettleItem) {

        //加载图片
        val builerImg = CommonImageConfigImpl.Builder().apply {
            setImageView(helper.getView<ImageView>(R.id.imgPic))
            setUrl(ConverUtils.converImgUrl(item.goodPic))
        }.build()
        mImageLoader.loadImage(mContext, builerImg)
        // setText returns the holder, so the calls chain. The price gets a "￥" prefix and the
        // quantity a "×" prefix, so a num of 3 shows as "×3".
        helper.setText(R.id.tvGoodName, item.name)
                .setText(R.id.tvGoodPrice, "￥" + item.price)
                .setText(R.id.tvGoodNum,"×"+item.num.toString())
                .setText(R.id.tvAttrName,item.attribute)
    }

}
