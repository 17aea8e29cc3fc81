package com.shop.caiyicai.app.base.entity

import android.text.TextUtils

import com.shop.caiyicai.framework.entity.IResult

import java.io.Serializable

/**
 * 最外层数据
 */
open class HttpResult<T> : IResult, Serializable
{

    // Holds the raw payload; it is exposed through getPayload so subclasses can publish it under
    // their own typed data property.
    private var data: T? = null
    private var success = false

    // 为空时返回空字符串
    override var msg: String? = null
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * 返回原始 data
     */
    fun getPayload(): T?
    {
        return data
    }

    fun setData( payload: T?)
    {
        data = payload
    }

    override fun isSuccess(): Boolean
    {
        return success
    }

    fun setSuccess(success: Boolean)
    {
        this.success = success
    }
}
