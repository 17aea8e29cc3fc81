/*
 * Parcelable card record in which every field is nullable; the no-argument constructor sets all
 * five to null.
 */
package com.shop.caiyicai.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class CardInfo (
        var bankId: String?,
        var bankName: String?,
        var cardNo: String?,
        var idNo: String?,
        var uid: String?
) : Parcelable{

    constructor(): this(null, null, null, null, null)

}
