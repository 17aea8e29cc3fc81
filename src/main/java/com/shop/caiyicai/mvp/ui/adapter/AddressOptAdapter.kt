/*
 * Binds addresses into address_item_opt rows for choosing one address. Each row shows the name,
 * area and detail, and a masked phone number. A label appears only on the default address, and a
 * check mark only on the row whose addressId matches the id given to setAddressId. Only the edit
 * image is registered as a child click.
 */
package com.shop.caiyicai.mvp.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Address
import javax.inject.Inject

class AddressOptAdapter @Inject constructor () :
    BaseQuickAdapter<Address, BaseViewHolder>(R.layout.address_item_opt) {

    /**
     * The currently chosen address id. While it is null, no row shows the check mark.
     */
    private var addressId: String? = null

    override fun convert(helper: BaseViewHolder, item: Address) {
        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvAddress, item.area +" "+item.detail)
        // show only the first three and last four digits of the phone number
        item.phone?.let {
            helper.setText(R.id.tvPhone, it.substring(0,3) + "****" + it.substring(it.length-4, it.length))
        }
        // Only the string "1" counts as default; recycled rows need the label hidden explicitly in
        // the else branch.
        if (item.defaultAddress == "1") {
            helper.setVisible(R.id.sbtnLabel, true)
        } else {
            helper.setVisible(R.id.sbtnLabel, false)
        }
        // An empty or unset selection checks nothing, so items with empty ids are never shown as
        // chosen.
        if (!TextUtils.isEmpty(addressId) && TextUtils.equals(addressId, item.addressId)) {
            helper.setVisible(R.id.checkBox, true)
            helper.setChecked(R.id.checkBox, true)
        } else {
            helper.setVisible(R.id.checkBox, false)
            helper.setChecked(R.id.checkBox, false)
        }
        helper.addOnClickListener(R.id.imgEdit)
    }

    /**
     * Rows already on screen only show the new choice once they are rebound, for example after
     * notifyDataSetChanged.
     */
    fun setAddressId(addressId: String) {
        this.addressId = addressId
    }
}
