/*
 * Mutable pairing of a resourceId with a label string.
 */
package com.shop.caiyicai.entity

class HomeItem(var resourceId: Int, var label: String)
