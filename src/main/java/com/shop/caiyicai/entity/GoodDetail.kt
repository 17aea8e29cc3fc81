package com.shop.caiyicai.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

// @Parcelize writes only the primary constructor's properties, so every field is declared there
// and the dialog opened for a good receives all of it.
@Parcelize
class GoodDetail(
    var gid: Int = 0,
    var reward: Int = 0,
    var detailPic: String? = null,
    var mainPic: String? = null,
    var banner: String? = null,
    var title: String? = null,

    //商品折后价格
    var discountprice: Double = 0.0,
    //首次抽奖金钻价格
    var firstPrice: Double = 0.0,

    var nextPrice: Double = 0.0,
    var point: Int = 0,
    var diamonds: Int = 0,
    var type: Int = 0,
    var imgUrl: String? = null,
    var attributes: List<AttributeItem>? = null
) : Parcelable {

    /**
     * Same type convention as Good: 0 is a normal good.
     */
    val isNormalGood: Boolean
        get() = type == 0

    fun haveAttribute(): Boolean {
        // A null list and an empty list both mean the good has no attributes to choose.
        return attributes?.isNotEmpty() ?: false
    }

}
