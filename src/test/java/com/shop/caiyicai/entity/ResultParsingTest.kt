/*
 * Robolectric tests read JSON envelopes with a Gson built with the same options the app uses. A
 * reified TypeToken helper keeps each generic payload type. The checks cover success and msg on
 * HttpResult, ListResult and PageResult seen through the subscriber interfaces IListResult and
 * IPageResult, MyPageResult's paging, and ShzPageResult, whose success comes from its return code.
 */
package com.shop.caiyicai.entity

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.shop.caiyicai.app.base.entity.HttpResult
import com.shop.caiyicai.app.base.entity.ListResult
import com.shop.caiyicai.app.base.entity.PageResult
import com.shop.caiyicai.entity.page.MyPageResult
import com.shop.caiyicai.entity.shz.ShzGoodInfo
import com.shop.caiyicai.entity.shz.ShzPageResult
import com.shop.caiyicai.framework.entity.IListResult
import com.shop.caiyicai.framework.entity.IPageResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The response envelopes as the app's Gson (serializeNulls, complex map keys) reads them. */
@RunWith(RobolectricTestRunner::class)
class ResultParsingTest {

    private val gson: Gson = GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create()

    /**
     * The anonymous TypeToken subclass captures the full generic type, for example
     * HttpResult<Boolean>, so data is read as that type rather than as an erased object.
     */
    private inline fun <reified T> read(json: String): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    @Test
    fun httpResultMsgAndSuccess() {
        val failed = read<HttpResult<Boolean>>("""{"success":false,"msg":"密码错误","data":null}""")
        assertFalse(failed.isSuccess)
        assertEquals("密码错误", failed.msg)

        // a missing or null msg reads as "", so a toast never shows "null"
        val ok = read<HttpResult<Double>>("""{"success":true,"data":12.5}""")
        assertTrue(ok.isSuccess)
        assertEquals("", ok.msg)
        assertEquals(12.5, ok.data!!, 0.0)
    }

    @Test
    fun listAndPageResultsHandTheirPayloadToTheSubscribersInterfaces() {
        // Assigned to the interface type to show that ListResult serves the list subscribers as it
        // is.
        val list: IListResult<Banner> = read<ListResult<Banner>>(
            """{"success":true,"msg":"","data":[{"img":"a.png","link":"x"},{"img":""}]}""")
        assertEquals(2, list.data!!.size)
        // banner images are joined to the image host; an empty one stays empty
        assertEquals("http://image.shop.example/a.png", list.data!![0].imgPath)
        assertEquals("", list.data!![1].imgPath)

        // The server's pageNum and pages come back as pageNo and pageCount, and hasNextPage is
        // taken from the server.
        val page: IPageResult<Good> = read<PageResult<Good>>(
            """{"success":true,"data":{"pageNum":2,"pages":3,"pageSize":30,"hasNextPage":true,"list":[{"id":7,"stock":0}]}}""")
        assertEquals(2, page.data!!.pageNo)
        assertEquals(3, page.data!!.pageCount)
        assertTrue(page.data!!.hasNextPage())
        // A row with stock 0 reads as empty.
        assertTrue(page.data!!.pageData!![0].isEmpty)

        // An empty object still counts as one row, and page 1 of pageCount 1 has no next page.
        val myPage: IPageResult<Friend> = read<MyPageResult<Friend>>(
            """{"success":true,"data":{"pageNo":1,"pageCount":1,"pageData":[{}]}}""")
        assertEquals(1, myPage.data!!.pageData!!.size)
        assertFalse(myPage.data!!.hasNextPage())
    }

    @Test
    fun shzResultSucceedsOnlyOnReturnCodeZero() {
        // Return code 0 means success, and the rows are read from "result".
        val ok = read<ShzPageResult<ShzGoodInfo>>("""{"return":0,"pagination":1,"pagecount":4,"result":[{"title":"t"}]}""")
        assertTrue(ok.success)
        assertEquals("t", ok.result!![0].title)
        // Any other return code, here 1, is not a success.
        assertFalse(read<ShzPageResult<ShzGoodInfo>>("""{"return":1}""").success)
    }
}
