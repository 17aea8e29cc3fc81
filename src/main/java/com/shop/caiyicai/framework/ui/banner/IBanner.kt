/*
 * Banner item data, in which imgPath and title may both be null.
 */
package com.shop.caiyicai.framework.ui.banner

/**
 * @Description: 通用的banner数据
 */
interface IBanner {
    val imgPath: String?

    val title: String?
}
