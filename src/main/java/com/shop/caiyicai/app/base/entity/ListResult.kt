package com.shop.caiyicai.app.base.entity

import com.shop.caiyicai.framework.entity.IListResult

/**
 * 列表数据
 */
class ListResult<T> : HttpResult<List<T>>(), IListResult<T>
