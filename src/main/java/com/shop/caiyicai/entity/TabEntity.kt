/*
 * Supplies a tab's title and its selected and unselected icon ids to the tab layout through the
 * CustomTabEntity getters.
 */
package com.shop.caiyicai.entity

import com.flyco.tablayout.listener.CustomTabEntity
import java.io.Serializable

/**
 * 描述 :TabLayout所需的实体
 */
class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity, Serializable {

    /**
     * Sets unSelectedIcon to 0 when only one icon is given.
     */
    constructor(title: String, selectedIcon: Int): this(title, selectedIcon, 0)

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }

}
