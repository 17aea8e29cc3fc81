package com.shop.caiyicai.app.base.entity

import com.shop.caiyicai.framework.entity.IPageResult

/**
 * 分页数据
 */
class PageResult<T> : HttpResult<Page<T>>(), IPageResult<T>
