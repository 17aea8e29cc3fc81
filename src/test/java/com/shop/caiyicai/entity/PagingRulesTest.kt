/*
 * Plain JUnit checks on Page, MyPage and several entities: their defaults and the values derived
 * from their fields, which list rows and the settle screen read.
 */
package com.shop.caiyicai.entity

import com.shop.caiyicai.app.base.entity.Page
import com.shop.caiyicai.entity.page.MyPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The paging rules the list screens rest on, and the entity rules that pick what a row shows. */
class PagingRulesTest {

    @Test
    fun pageTakesHasNextPageFromTheServerAndNeverHandsOutANullList() {
        // A fresh Page gives an empty list rather than null, and hasNextPage returns whatever was
        // last set.
        val page = Page<Good>()
        assertNotNull(page.pageData)
        assertEquals(0, page.pageData!!.size)
        page.setHasNextPage(true)
        assertTrue(page.hasNextPage())
    }

    @Test
    fun myPageHasANextPageOnlyBelowPageCount() {
        // With pageCount 2, page 1 has a next page and page 2 does not; the default pageCount of 0
        // gives none.
        val page = MyPage<Friend>()
        assertFalse("pageCount 0 never pages", page.hasNextPage())
        page.pageCount = 2
        page.pageNo = 1
        assertTrue(page.hasNextPage())
        page.pageNo = 2
        assertFalse(page.hasNextPage())
    }

    @Test
    fun entityRules() {
        val good = Good()
        // With stock 1 and type 1, the good is not empty, counts as a rate good, and is not a
        // normal good.
        good.stock = 1
        good.type = 1
        assertFalse(good.isEmpty)
        assertTrue(good.isRate)
        assertFalse(good.isNormalGood())

        // userType 1 reads as 分销商, and an unmapped type such as 9 falls back to 未知用户.
        assertEquals("分销商", UserInfo().apply { userType = 1 }.getUserLevel())
        assertEquals("未知用户", UserInfo().apply { userType = 9 }.getUserLevel())

        val login = LoginInfo()
        assertFalse(login.enablePayPwd())
        // Any set payPassword of 1 turns enablePayPwd on.
        login.payPassword = 1
        assertTrue(login.enablePayPwd())

        val settle = SettleInfo()
        // addressId is "" while there is no address, and is then taken from the address's id.
        assertEquals("", settle.addressId)
        settle.address = Address("9", "area", "1", "detail", "name", "13800000000")
        assertEquals("9", settle.addressId)
        assertTrue(settle.address!!.isDefaultAddress())
        settle.goodPrice = 10.0
        settle.freight = 5.0
        // totalPrice adds goodPrice and freight: 10.0 + 5.0 = 15.0.
        assertEquals(15.0, settle.totalPrice, 0.0)
    }
}
