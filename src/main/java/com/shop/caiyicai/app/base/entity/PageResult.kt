package com.shop.caiyicai.app.base.entity

import com.shop.caiyicai.framework.entity.IPage
import com.shop.caiyicai.framework.entity.IPageResult

/**
 * 分页数据
 */
class PageResult<T> : HttpResult<Page<T>>(), IPageResult<T>
{

    /**
     * Exposes the Page payload through the IPage interface; null when no data came back.
     */
    override val data: IPage<T>?
        get() = getPayload()
}
