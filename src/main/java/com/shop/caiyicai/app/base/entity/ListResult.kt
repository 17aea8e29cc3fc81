package com.shop.caiyicai.app.base.entity

import com.shop.caiyicai.framework.entity.IListResult

/**
 * 列表数据
 */
class ListResult<T> : HttpResult<List<T>>(), IListResult<T>
{

    /**
     * Narrows the inherited payload to the list interface; null when the response carried no data.
     */
    override val data: List<T>?
        get() = getPayload()
}
