/*
 * Result contract whose successful payload is a plain, unpaged list of items.
 */
package com.shop.caiyicai.framework.entity

interface IListResult<T> : IResult {

    val data: List<T>?
}
