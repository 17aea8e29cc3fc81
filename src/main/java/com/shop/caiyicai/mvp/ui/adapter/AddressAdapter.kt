/*
 * Binds each Address to an address_item_address row: name, area and detail joined by a space, a
 * masked phone number, and a checkbox that shows whether the address is the default. Edit, delete
 * and checkbox taps are registered as child clicks, so the screen that owns the adapter handles
 * them; the adapter keeps no state of its own.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Address
import javax.inject.Inject

class AddressAdapter @Inject constructor () :
    BaseQuickAdapter<Address, BaseViewHolder>(R.layout.address_item_address) {

    override fun convert(helper: BaseViewHolder, item: Address) {
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvAddress, item.area +" "+item.detail)
        // show only the first three and last four digits of the phone number
        item.phone?.let {
            // For example, 13812345678 is shown as 138****5678.
            helper.setText(R.id.tvPhone, it.substring(0,3) + "****" + it.substring(it.length-4, it.length))
        }
        val checkBox = helper.getView<CheckBox>(R.id.checkBox)
        // Only the string "1" marks the default address; any other value, null included, takes the
        // non-default branch.
        if (item.defaultAddress == "1") {
            helper.setChecked(R.id.checkBox, true)
            // The default row's checkbox is disabled so it cannot be unchecked there.
            checkBox.isEnabled = false
            helper.setText(R.id.tvCheckBox, "默认地址")
        } else {
            // Both branches set the check state, enabled state and label, because recycled rows
            // would otherwise keep these values from the previous item.
            helper.setChecked(R.id.checkBox, false)
            checkBox.isEnabled = true
            helper.setText(R.id.tvCheckBox, "设为默认")
        }
        helper.addOnClickListener(R.id.tvEdit)
        helper.addOnClickListener(R.id.tvDel)
        helper.addOnClickListener(R.id.checkBox)
    }
}
