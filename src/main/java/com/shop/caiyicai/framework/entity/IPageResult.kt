/*
 * Result contract whose payload is one page of items rather than a bare list.
 */
package com.shop.caiyicai.framework.entity

interface IPageResult<T> : IResult {

    val data: IPage<T>?
}
