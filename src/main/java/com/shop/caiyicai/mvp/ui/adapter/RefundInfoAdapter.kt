/*
 * Renders refund entries as HEAD, CONTENT and FOOT rows, and the init block maps each type to its
 * own layout. The foot shows the order number and, depending on checkType, a check button whose
 * taps go to the item-child click listener.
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

import javax.inject.Inject

class RefundInfoAdapter @Inject constructor(private val mImageLoader: ImageLoader)
    :BaseMultiItemQuickAdapter<OrderItem,BaseViewHolder>(null) {

    init{
        addItemType(OrderItem.HEAD,R.layout.item_refund_head)
        addItemType(OrderItem.CONTENT,R.layout.item_refund_content)
        addItemType(OrderItem.FOOT,R.layout.item_refund_foot)
    }

    override fun convert(helper: BaseViewHolder, item: OrderItem) {
        when(helper.itemViewType){
            OrderItem.HEAD->{
                helper.setText(R.id.tvTime,item.createTime)
                    .setText(R.id.tvState,item.statusText)
            }
            OrderItem.CONTENT->{
                val builder = CommonImageConfigImpl.Builder()
                builder.setImageView(helper.getView<ImageView>(R.id.imgPic))
                builder.setUrl(ConverUtils.converImgUrl(item.img))
                // The picture URL passes through ConverUtils before loading; these rows show only
                // the title and a quantity written like ×2.
                mImageLoader.loadImage(mContext, builder.build())
                helper.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvNum,"×${item.num}")
            }
            OrderItem.FOOT->{
                helper.setText(R.id.tvOrderNum,"订单编号：${item.oid}")
                // checkType is read at bind time, so setCheckType affects only rows bound after
                // the call; the default 0 shows the button, and any other value hides it.
                if(checkType==0){
                    helper.setVisible(R.id.btnCheckEmp,true)
                    helper.addOnClickListener(R.id.btnCheckEmp)
                }else{
                    helper.setVisible(R.id.btnCheckEmp,false)
                }
            }
        }
    }


    /**
     * This property is declared after convert but is set at construction, so it already holds 0
     * when the first row binds.
     */
    private var checkType=0

    fun setCheckType(type:Int){
        checkType=type
    }
}
