/*
 * ShzResult whose result payload is a plain list of items.
 */
package com.shop.caiyicai.entity.shz

class ShzListResult<T> : ShzResult<List<T>>()
