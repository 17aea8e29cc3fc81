package com.shop.caiyicai.app.base.entity

import android.text.TextUtils

import com.shop.caiyicai.framework.entity.IResult

import java.io.Serializable

/**
 * 最外层数据
 */
open class HttpResult<T> : IResult, Serializable
{

    // Holds the raw payload; every reader takes it as data, and the list and page results hand it
    // on as their interface's data.
    var data: T? = null
    private var success = false

    private var msg: String? = null

    // 为空时返回空字符串
    override fun getMsg(): String? = if (TextUtils.isEmpty(msg)) "" else msg

    fun setMsg(msg: String?)
    {
        this.msg = msg
    }

    /**
     * 返回原始 data
     */
    fun getPayload(): T?
    {
        return data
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
