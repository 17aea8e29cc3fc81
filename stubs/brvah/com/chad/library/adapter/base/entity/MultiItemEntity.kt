/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), which no registry serves: only the members this app calls. */
package com.chad.library.adapter.base.entity

/**
 * An item of a BaseMultiItemQuickAdapter; itemType picks its layout.
 */
interface MultiItemEntity {
    val itemType: Int
}
