/*
 * Lists attribute groups, each as a name above a TagFlowLayout of option strings, and keeps one
 * chosen option per group in the item's selPos. When a tag is selected, its index is written into
 * that group's selPos. generateAttribute then joins the chosen option of every group, in list
 * order, with commas, and the result is passed to mAttributeListener. The tag adapter callbacks
 * swap the background and text colour between the selected and normal styles.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.AttributeItem
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import javax.inject.Inject
import timber.log.Timber

class AttributeAdapter @Inject constructor() :
    BaseQuickAdapter<AttributeItem, BaseViewHolder>(R.layout.main_item_attribute) {

    interface OnAttributeListener{
        fun onAttributeSelected(attribute: String)
    }

    /**
     * Set by the host. When it is null, selections still update selPos but no one is notified.
     */
    var mAttributeListener: OnAttributeListener? = null

    override fun convert(helper: BaseViewHolder, item: AttributeItem) {
        helper.setText(R.id.tvAttrName, item.name)
        // A null or empty option list skips building a tag adapter for this row.
        item.attributeList?.let { attributeList ->
            if (attributeList.isNotEmpty()) {
                val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.flowLayout)
                // A new TagAdapter is built on every bind, and it captures this item so its
                // callbacks write to the right group.
                with(object : TagAdapter<String>(attributeList) {
                    override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                        val tv = mLayoutInflater.inflate(
                            R.layout.main_flow_attribute,
                            tagFlowLayout,
                            false
                        ) as TextView
                        tv.text = s
                        return tv
                    }

                    override fun onSelected(position: Int, view: View?) {
                        super.onSelected(position, view)
                        (view as TextView).setBackgroundResource(R.drawable.bg_attribute_pressed)
                        view.setTextColor(ArmsUtils.getColor(mContext, R.color.white))
                            // The position is stored before generateAttribute runs, so the joined
                            // string already includes this new choice.
                            item.selPos = position
                        mAttributeListener?.onAttributeSelected(generateAttribute())

                    }

                    override fun unSelected(position: Int, view: View?) {
                        super.unSelected(position, view)
                        (view as TextView).setBackgroundResource(R.drawable.bg_attribute_normal)
                        view.setTextColor(ArmsUtils.getColor(mContext, R.color.color_6C6C6C))

                    }
                }
                ) {
                    // Restores this group's stored choice when the row is rebound, before the
                    // adapter is given to the layout.
                    setSelectedList(item.selPos)
                    tagFlowLayout.adapter = this
                }

            }
        }

    }

    fun generateAttribute(): String {
        val sb: StringBuilder = StringBuilder()
        // For example, groups [Red, Blue] and [S, M] with selPos 1 and 0 give "Blue,S".
        mData.withIndex().forEach { (index, item) ->
            sb.append(item.attributeList?.get(item.selPos))
            // The comma goes only between entries, so the string has no trailing separator.
            if (index != mData.lastIndex) {
                sb.append(",")
            }
        }
        Timber.i("AttributeAdapter-Attribute：" + sb)
        return sb.toString()
    }
}
