/*
 * Parcelable address whose default flag is a string, which isDefaultAddress checks.
 */
package com.shop.caiyicai.entity

import android.os.Parcelable
import android.text.TextUtils

import kotlinx.android.parcel.Parcelize

@Parcelize
class Address(var addressId: String,
              var area: String,
              var defaultAddress: String,
              var detail: String,
              var name: String,
              var phone: String
): Parcelable{

    /**
     * Only the exact string "1" counts as default; "true" or " 1" do not.
     */
    fun isDefaultAddress(): Boolean{
        return TextUtils.equals(defaultAddress, "1")
    }

}
