/*
 * Joins an HttpResult carrying a MyPage with the IPageResult interface.
 */
package com.shop.caiyicai.entity.page

import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.framework.entity.IPageResult

class MyPageResult<T> : HttpResult<MyPage<T>>(), IPageResult<T>
