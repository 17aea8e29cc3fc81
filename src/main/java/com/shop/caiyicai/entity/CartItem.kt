/*
 * Cart entry adapted to ISettleItem: name, goodPic and goodId are read from title, img and gid,
 * while price and num are stored directly.
 */
package com.shop.caiyicai.entity

class CartItem : ISettleItem {

    //主键
    var cardId: String? = null
    //商品id
    var gid: Int = 0
    //商品图片
    var img: String? = null
    //状态
    var isAlive: Int = 0
    //属性
    override var attribute: String? = null
    //商品名
    var title: String? = null
    /**
     * The setter ignores its value, so assigning name through ISettleItem leaves title unchanged;
     * goodPic and goodId behave the same way.
     */
    override var name: String?
        get() = title
        set(name) {}
    //第一件价格
    var firstPrice: Double = 0.0
    //第n件价格
    var nextPrice: Double = 0.0

    override var goodPic: String?
        get() = img
        set(goodPic) {}

    override var goodId: Int
        get() = gid
        set(goodId) {}

    override var price: Double = 0.0

    override var num: Int = 0

    // 是否选中
    var isChoosed: Boolean = false

}
