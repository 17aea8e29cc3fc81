/*
 * Declares the shz goods endpoints for Retrofit: a category list, items paged by category id, and
 * a keyword search. Each returns the Shz result wrappers rather than the main HttpResult types.
 */
package com.shop.caiyicai.app.config.http

import com.shop.caiyicai.entity.shz.ShzCateInfo
import com.shop.caiyicai.entity.shz.ShzGoodInfo
import com.shop.caiyicai.entity.shz.ShzListResult
import com.shop.caiyicai.entity.shz.ShzPageResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 淘宝优惠券商品接口
 */
interface ThirdService
{
    @GET("shz/categories")
    fun getShz_Categorys(): Observable<ShzListResult<ShzCateInfo>>

    @GET("shz/items")
    fun getShzItems(@Query("cid") cid: String, @Query("pageIndex") pageIndex: String): Observable<ShzPageResult<ShzGoodInfo>>

    @GET("shz/search")
    fun getShzItemsByKeyword(@Query("pageIndex") pageIndex: String, @Query("keyword") keyword: String): Observable<ShzPageResult<ShzGoodInfo>>
}
