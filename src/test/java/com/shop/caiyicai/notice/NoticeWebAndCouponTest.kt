/*
 * Covers the message screen's newest-notice line and paged notice list, the web view screen with
 * its title and history, and the coupon categories with their paged, retryable goods lists. The
 * tall w360dp-h1600dp configuration lets more list rows lay out at once. Screens open through
 * Screens.launched, so the @After hook closes them. List contents are read from their
 * BaseQuickAdapter data, and rows are read only once layout has settled. Server failures are
 * switched on and off with shzDown on the server's shop state.
 */
package com.shop.caiyicai.notice

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Notice
import com.shop.caiyicai.entity.shz.ShzGoodInfo
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.MsgActivity
import com.shop.caiyicai.mvp.ui.activity.NoticeActivity
import com.shop.caiyicai.mvp.ui.activity.TbCouponActivity
import com.shop.caiyicai.mvp.ui.activity.WebViewActivity
import com.shop.caiyicai.mvp.ui.fragment.TbCouponFragment
import com.shop.caiyicai.mvp.ui.widget.ExpandableTextView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 34 to 37: messages and notices, the web page, and the coupon goods. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class NoticeWebAndCouponTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Null while the list or a BaseQuickAdapter is absent, so settleUntil conditions built on it
     * stay false until the data shows.
     */
    private fun data(list: RecyclerView?) = (list?.adapter as? BaseQuickAdapter<*, *>)?.data

    @Test
    fun messagesShowTheNewestNoticeAndOpenThePagedNotices() {
        val messages = launched(Robolectric.buildActivity(MsgActivity::class.java).setup()).get()
        // The newest notice is 25, so the list is expected newest first.
        settleUntil("the newest notice") { messages.findViewById<TextView>(R.id.tvNotice)?.text.toString() == "公告25" }

        messages.findViewById<View>(R.id.relytNotice).performClick()
        val opened = startedActivity()
        assertEquals(NoticeActivity::class.java.name, opened.component!!.className)
        val notices = launched(Robolectric.buildActivity(NoticeActivity::class.java, opened).setup()).get()
        settleUntil("the notices") { data(notices.findViewById(R.id.public_recyclerView))?.size == 25 }
        val list = notices.findViewById<RecyclerView>(R.id.public_recyclerView)
        assertEquals("公告25", (data(list)!![0] as Notice).title)

        // Waits until no layout is pending and row 0 is bound, since a pending layout can leave
        // holders stale.
        settleUntil("the first row") { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(0) != null }
        val content = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ExpandableTextView>(R.id.expandTextview)
        assertEquals("公告内容25", content.text.toString())
        // A collapsed notice shows 2 lines, and a click expands it to Int.MAX_VALUE.
        assertEquals(2, content.maxLines)
        content.performClick()
        assertEquals(Int.MAX_VALUE, content.maxLines)
    }

    @Test
    fun theWebPageLoadsItsUrlShowsItsTitleAndWalksBackThroughItsHistory() {
        // The screen reads its page address from the "loadUrl" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("loadUrl", "https://m.mall.example/about.html")
        val web = launched(Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()).get()
        val view = web.findViewById<WebView>(R.id.webView)
        assertEquals("https://m.mall.example/about.html", shadowOf(view).lastLoadedUrl)

        // the engine reports the page's title
        shadowOf(view).webChromeClient.onReceivedTitle(view, "关于我们")
        assertEquals("关于我们", web.findViewById<TextView>(R.id.tvTitle).text.toString())

        // With two entries, the first back steps to the earlier page and keeps the screen open.
        // With no earlier page left, the second back finishes it.
        shadowOf(view).pushEntryToHistory("https://m.mall.example/about.html")
        shadowOf(view).pushEntryToHistory("https://m.mall.example/help.html")
        web.onBackPressed()
        assertFalse(web.isFinishing)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    private fun page(coupons: TbCouponActivity, cid: String): Fragment =
            coupons.supportFragmentManager.fragments.filterIsInstance<TbCouponFragment>().first { it.arguments!!.getString("cid") == cid }

    /**
     * Null until the page's view and list exist. The !! assumes every good has a title.
     */
    private fun goods(page: Fragment) = data(page.view?.findViewById(R.id.public_recyclerView))?.map { (it as ShzGoodInfo).title!! }

    @Test
    fun couponCategoriesStartWithAllAndEachPagesItsGoods() {
        // Caches a login before the coupon screen opens.
        Backend.login("13800000001")
        val coupons = launched(Robolectric.buildActivity(TbCouponActivity::class.java).setup()).get()
        // the page's content shows once the categories have come
        settleUntil("the categories") { coupons.findViewById<ViewGroup>(R.id.tablayout)?.childCount == 4 }
        val tabs = coupons.findViewById<ViewGroup>(R.id.tablayout)
        assertEquals(listOf("全部", "女装", "美食", "数码"), (0 until 4).map { (tabs.getChildAt(it) as TextView).text.toString() })

        val all = page(coupons, "0")
        // Pages hold 10 goods, so the second page brings the total to 20.
        settleUntil("all goods, first page") { goods(all)?.size == 10 }
        val list = all.view!!.findViewById<RecyclerView>(R.id.public_recyclerView)
        settleUntil("the first row") { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("\u00A5 57", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvOriginalPrice).text.toString())
        // Showing the last row starts the load of the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settleUntil("the second page") { goods(all)?.size == 20 }

        // a third page that fails is asked for again with a tap on its row
        Backend.server.shop().shzDown(true)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // After 20 goods, position 20 is the load-more row. With the server failing, it shows the
        // retry text.
        settleUntil("the failed row") { !list.isLayoutRequested && (list.findViewHolderForAdapterPosition(20)?.itemView as? TextView)?.text == "加载失败，点击重试" }
        Backend.server.shop().shzDown(false)
        // The server is restored before the tap, so the retry succeeds.
        list.findViewHolderForAdapterPosition(20)!!.itemView.performClick()
        settleUntil("the third page") { goods(all)!!.size >= 30 }
        // Index 20 is the 21st good, the first of the third page.
        assertEquals("女装优惠商品21", goods(all)!![20])

        // Tab child 2 selects the page whose cid is "2".
        tabs.getChildAt(2).performClick()
        val food = page(coupons, "2")
        settleUntil("the food goods") { goods(food)?.size == 10 }
        assertTrue(goods(food)!!.all { it.startsWith("美食") })
    }

    @Test
    fun aFailedCategoryCallShowsItsMessage() {
        Backend.login("13800000001")
        Backend.server.shop().shzDown(true)
        // finally restores the server even if the wait times out, so later tests in the class are
        // not left with a failing server.
        try {
            val coupons = launched(Robolectric.buildActivity(TbCouponActivity::class.java).setup()).get()
            settleUntil("the failure") { coupons.findViewById<TextView>(R.id.public_tvError)?.text?.toString() == "获取商品分类数据失败" }
        } finally {
            Backend.server.shop().shzDown(false)
        }
    }
}
