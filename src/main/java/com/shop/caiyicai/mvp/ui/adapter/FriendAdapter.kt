/*
 * Binds Friend rows with nickname, id and a circular avatar. The avatar URL is passed to the
 * loader as stored, without the ConverUtils.converImgUrl step that the other adapters apply. The
 * same default avatar drawable is used as fallback, error and placeholder image.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.entity.Friend

import javax.inject.Inject

class FriendAdapter @Inject constructor(private val mImageLoader: ImageLoader) : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_friend) {

    override fun convert(helper: BaseViewHolder, item: Friend) {
        // setText returns the holder, which lets the two text fields be set in one chain.
        helper.setText(R.id.tvNickname, item.nickname).setText(R.id.tvNo, item.id)
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.Builder().apply {
            setImageView(helper.getView<ImageView>(R.id.ivAvatar))
            setUrl(item.avatar)
            // All three slots use ic_dev_avatar_def, so a row shows the default avatar instead of
            // an empty view whenever the real one is not displayed.
            setFallback(R.drawable.ic_dev_avatar_def)
            setErrorPic(R.drawable.ic_dev_avatar_def)
            setPlaceholder(R.drawable.ic_dev_avatar_def)
            setCircle(true)
        }.build())
    }
}
