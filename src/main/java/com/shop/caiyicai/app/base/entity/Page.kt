/*
 * Holds one page of results deserialized by Gson, where JSON "pages" fills totalPage and "pageNum"
 * fills pageNo; the IPage members read through to these fields, so pageCount mirrors totalPage.
 */
package com.shop.caiyicai.app.base.entity

import com.google.gson.annotations.SerializedName
import com.shop.caiyicai.framework.entity.IPage

import java.io.Serializable
import java.util.ArrayList

/**
 * 分页数据
 */
class Page<T> : Serializable, IPage<T>
{

    @SerializedName("pages")
    var totalPage = 0
    var pageSize = 0

    @SerializedName("pageNum")
    override var pageNo = 0
    private var hasNextPage = false
    private var list: List<T>? = null

    // 为空时返回空列表
    fun getList(): List<T>?
    {
        // A fresh empty list is built on each call while list is null, so pageData is never null.
        return list ?: ArrayList()
    }

    fun setList( rows: List<T>?)
    {
        list = rows
    }

    fun setHasNextPage( hasNextPage: Boolean)
    {
        this.hasNextPage = hasNextPage
    }

    override fun hasNextPage(): Boolean
    {
        return hasNextPage
    }

    override val pageCount: Int
        get() = totalPage

    override val pageData: List<T>?
        get() = getList()
}
