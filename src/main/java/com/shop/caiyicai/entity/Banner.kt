/*
 * Serializable banner that meets IBanner by running its raw img through ConverUtils.converImgUrl
 * on every read of imgPath; title is fixed at null here.
 */
package com.shop.caiyicai.entity

import com.shop.caiyicai.framework.ui.banner.IBanner
import com.shop.caiyicai.utils.ConverUtils

import java.io.Serializable

class Banner : Serializable, IBanner{

    var img: String? = null
    var link: String? = null
    override val title: String? = null
    override val imgPath: String?
        get() = ConverUtils.converImgUrl(img)


}
