/*
 * Binds CartItem rows with title, price, checkbox, quantity stepper and image, and offers helpers
 * over the whole cart for select-all and the checked total. Quantity changes are not written into
 * the item here. They go, with the row position, to mOnModifyListener, which the owning screen
 * assigns. Checkbox taps are registered as child clicks on the base adapter. isCheckedAll,
 * doChecked and computePrice all read or write isChoosed across the full data list.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.app.widget.NumberAddSubView
import com.shop.caiyicai.entity.CartItem
import com.shop.caiyicai.utils.ConverUtils

import android.view.View

class CartAdapter(private val mImageLoader: ImageLoader) : BaseQuickAdapter<CartItem, BaseViewHolder>(R.layout.cart_item_cart) {

    /**
     * The listener stays null until the owner assigns it. While it is null, stepper clicks are not
     * reported anywhere.
     */
    var mOnModifyListener: OnModifyListener? = null

    override fun convert(helper: BaseViewHolder, item: CartItem) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvPrice, "￥${item.price}")
                .setText(R.id.tvAttrName, "")
        helper.setChecked(R.id.cbChoosed, item.isChoosed)
        val nav = helper.getView<NumberAddSubView>(R.id.numberview)
        nav.setValue(item.num)
        // The stepper listener is replaced on every bind. It reads helper.adapterPosition when
        // clicked rather than capturing a position now, so it still reports the right row after
        // items shift.
        nav.setOnButtonClickListener(object : NumberAddSubView.OnButtonClickListener {
            override fun onButtonAddClick(view: View, value: Int) {
                mOnModifyListener?.onChangeCount(helper.adapterPosition, value)
            }

            override fun onButtonSubClick(view: View, value: Int) {
                mOnModifyListener?.onChangeCount(helper.adapterPosition, value)
            }
        })

        val ivIcon = helper.getView<ImageView>(R.id.imgPic)
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.Builder().apply {
            setImageView(ivIcon)
            setUrl(ConverUtils.converImgUrl(item.img))
        }.build())

        // convert never changes isChoosed itself. Toggling is left to whoever handles the child
        // click on cbChoosed.
        helper.addOnClickListener(R.id.cbChoosed)
    }

    /**
     * The method returns false at the first unchosen item. An empty cart returns true, because the
     * loop never runs.
     */
    fun isCheckedAll(): Boolean {
        mData.forEach {
            if (!it.isChoosed) return false
        }
        return true
    }

    /**
     * The method writes the flag on every item and then redraws the whole list, so each checkbox
     * picks up the new state.
     */
    fun doChecked(isCheckedAll: Boolean) {
        mData.forEach {
            it.isChoosed = isCheckedAll
        }
        notifyDataSetChanged()
    }

    /**
     * The total is the sum of price × num over chosen items only. For example, chosen items at 9.9
     * × 2 and 5.0 × 1 give 24.8. A cart with nothing chosen gives 0.0. The result is a Double and
     * is not rounded.
     */
    fun computePrice(): Double {
        var total: Double = 0.0
        mData.forEach {
            if (it.isChoosed) total += it.price * it.num
        }
        return total
    }

    /**
     * The callback receives the row position and the stepper's new value, not a difference from
     * the old count.
     */
    interface OnModifyListener {
        fun onChangeCount(position: Int, goodNum: Int)
    }
}
