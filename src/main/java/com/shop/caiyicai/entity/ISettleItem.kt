/*
 * Contract for one settlement line: name, quantity, price, good id, attribute and picture.
 */
package com.shop.caiyicai.entity

interface ISettleItem {
    var name: String?

    var num: Int
    var price: Double
    var goodId: Int
    var attribute: String?
    var goodPic: String?
}
