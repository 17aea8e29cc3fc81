/*
 * Renders an order list in which each order is split into HEAD, CONTENT and FOOT rows. Each
 * OrderItem reports its own type, and the init block maps each type to a layout before any row is
 * bound. convert switches on the holder's view type. The head shows time and status, content rows
 * load a picture and a styled price, and the foot shows the total plus two buttons whose labels
 * and visibility follow status.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.image.CommonImageConfigImpl
import com.shop.caiyicai.entity.OrderItem
import com.shop.caiyicai.utils.ConverUtils
import com.shop.caiyicai.utils.blankj.SpanUtils

import javax.inject.Inject

class OrderAdapter @Inject constructor(private val mImageLoader: ImageLoader)
    :BaseMultiItemQuickAdapter<OrderItem,BaseViewHolder>(null) {

    init {
        addItemType(OrderItem.HEAD,R.layout.item_order_head)
        addItemType(OrderItem.CONTENT,R.layout.item_order_content)
        addItemType(OrderItem.FOOT,R.layout.item_order_foot)
    }

    override fun convert(helper: BaseViewHolder, item: OrderItem) {
        when(helper.itemViewType){
            OrderItem.HEAD->{
                helper.setText(R.id.tvTime, item.createTime)
                    .setText(R.id.tvState, item.statusText)
            }
            OrderItem.CONTENT->{
                val builder = CommonImageConfigImpl.Builder()
                builder.setImageView(helper.getView<ImageView>(R.id.imgPic))
                builder.setUrl(ConverUtils.converImgUrl(item.img))
                mImageLoader.loadImage(mContext, builder.build())
                // Each setFontSize styles the segment appended just before it, so a price of 25.5
                // reads ￥ 25.5 with the symbol smaller than the number.
                val spBuilder=SpanUtils().append("￥ ").setFontSize(10, true)
                    .append(item.price.toString()).setFontSize(13, true).create()
                helper.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvNum,"×${item.num}")
                    .setText(R.id.tvPrice,spBuilder)
                    .setText(R.id.tvAttrName,item.attribute ?:"")
            }
            OrderItem.FOOT->{
                // The foreground color applies only to the 合计 label segment; the total figure gets
                // the largest size and is bold.
                val totalPriceSp=SpanUtils().append("合计：").setFontSize(13,true)
                    .setForegroundColor(ArmsUtils.getColor(mContext,R.color.color_4C4C4C))
                    .append("￥ ").setFontSize(11,true).append(item.totalPrice.toString())
                    .setFontSize(14,true).setBold().create()
                helper.setText(R.id.tvTotalPrice,totalPriceSp)

                // Both buttons are made visible before the status check, so a recycled foot that
                // was hidden for status 1 shows its buttons again for statuses 2 to 4.
                helper.setVisible(R.id.btnPay,true)
                helper.setVisible(R.id.btnCancle,true)
                // Status 2 labels the buttons confirm receipt and view logistics, 3 labels them
                // buy again and delete order, and 4 labels them pay and cancel order; status 1 and
                // any other value hide both buttons.
                when(item.status){
                    1->{
                        helper.setVisible(R.id.btnPay,false)
                        helper.setVisible(R.id.btnCancle,false)
                    }
                    2->{
                        helper.setText(R.id.btnPay,"确认收货")
                        helper.setText(R.id.btnCancle,"查看物流")
                    }
                    3->{
                        helper.setText(R.id.btnPay,"再次购买")
                        helper.setText(R.id.btnCancle,"删除订单")
                    }
                    4->{
                        helper.setText(R.id.btnPay,"付款")
                        helper.setText(R.id.btnCancle,"取消订单")
                    }
                    else->{
                        helper.setVisible(R.id.btnPay,false)
                        helper.setVisible(R.id.btnCancle,false)
                    }
                }
                // Registering these ids sends taps on either button to the adapter's item-child
                // click listener, which receives the tapped view and the row position.
                helper.addOnClickListener(R.id.btnCancle)
                helper.addOnClickListener(R.id.btnPay)

            }
        }
    }
}
