/*
 * Drives MainActivity under Robolectric against the ShopServer that Backend runs for the class,
 * and checks what the home and pre-sale lists show and which screens their taps start. Each test
 * launches the main screen through Screens.launched, so the @After hook destroys it. list() waits
 * for a fragment's RecyclerView, relayout() gives that list a fixed size so rows get bound, and
 * scrollToEnd() drives paging. Every wait goes through settleUntil, which idles the main looper
 * while requests finish on other threads, and screens the app starts are read back with
 * startedActivity rather than launched.
 */
package com.shop.caiyicai.home

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.shop.caiyicai.MainActivity
import com.shop.caiyicai.R
import com.shop.caiyicai.app.widget.MyBottomBarLayout
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.DetailActivity
import com.shop.caiyicai.mvp.ui.activity.MsgActivity
import com.shop.caiyicai.mvp.ui.activity.SaleActivity
import com.shop.caiyicai.mvp.ui.activity.SearchActivity
import com.shop.caiyicai.mvp.ui.fragment.DiamondFragment
import com.shop.caiyicai.mvp.ui.fragment.HomeFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 3 and 4: the Home and Pre-sale tabs fed by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * The server runs from before the first test to after the last, so its state is shared by
     * every test in the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /** The page's list once it shows (while loading, the loading page stands in its place). */
    private fun list(main: MainActivity, fragment: Class<*>): RecyclerView {
        // Captured and written by the lambda; it stays null while the loading page replaces the
        // list. first throws if no fragment of that class is attached yet, so only the view is
        // waited on.
        var list: RecyclerView? = null
        settleUntil("${fragment.simpleName}'s list") {
            list = main.supportFragmentManager.fragments.first { fragment.isInstance(it) }.view?.findViewById(R.id.public_recyclerView)
            list != null
        }
        return list!!
    }

    /** Scrolls to the end, as a user reaching the bottom does. */
    private fun relayout(list: RecyclerView) {
        // An exact 480x800 size gives the list room to bind the rows that fit, so
        // findViewHolderForAdapterPosition and getChildAt can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    private fun scrollToEnd(list: RecyclerView) {
        relayout(list)
        // Up to 40000 px in total, which reaches the last row of 41 or 51 rows. Reaching the last
        // row starts the adapter's load of the next page.
        repeat(20) { list.scrollBy(0, 2000) }
    }

    private fun textsOf(view: View, id: Int): String = (view.findViewById<TextView>(id)).text.toString()

    @Test
    fun homeShowsBannersTheFirstBlockAndPagedGoods() {
        val main = launched(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        // The order is: banner 0, grid 1-4, section 5, block goods 6-9, section 10, paged goods
        // from 11.
        val home = list(main, HomeFragment::class.java)
        // banner, 4 grid entries, section, 4 goods of the first block, section, first page of 30
        settleUntil("the home page") { home.adapter!!.itemCount == 41 }

        // the sale grid entry, the search bar and the message icon open their screens
        relayout(home)
        // Position 1 is the first grid entry. It is bound only because relayout ran just before.
        home.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(SaleActivity::class.java.name, startedActivity().component!!.className)
        val page = main.supportFragmentManager.fragments.first { it is HomeFragment }.view!!
        page.findViewById<View>(R.id.llytSearch).performClick()
        val search = startedActivity()
        // Pairing class name and extra checks both in one assertion. A missing extra reads as
        // false and fails.
        assertEquals(SearchActivity::class.java.name to true, search.component!!.className to search.getBooleanExtra("skipResult", false))
        page.findViewById<View>(R.id.flytMsg).performClick()
        assertEquals(MsgActivity::class.java.name, startedActivity().component!!.className)

        scrollToEnd(home)
        // The second page adds 10 goods: 41 + 10 = 51.
        settleUntil("the second page") { home.adapter!!.itemCount == 51 }
        // the last page ends loading more
        scrollToEnd(home)
        // The condition always holds, so this idles the looper once to let any load started by the
        // scroll land. The count below must still be 51.
        settleUntil("nothing more") { true }
        assertEquals(51, home.adapter!!.itemCount)

        // the third good of the list is sold out: a message, not the detail
        home.scrollToPosition(13)
        relayout(home)
        // Children are matched by their name text, because child indices do not map to adapter
        // positions.
        val soldOut = (0 until home.childCount).map { home.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvName)?.text?.toString() == "普通商品3" }
        soldOut.performClick()
        assertEquals("该商品已售罄", ShadowToast.getTextOfLatestToast())

        // one in stock opens its detail
        (0 until home.childCount).map { home.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvName)?.text?.toString() == "普通商品4" }.performClick()
        val detail = startedActivity()
        // The goodId extra is "4" for the good named with 4.
        assertEquals(DetailActivity::class.java.name to "4", detail.component!!.className to detail.getStringExtra("goodId"))
    }

    @Test
    fun preSaleShowsTypeTwoGoodsPageByPage() {
        val main = launched(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        // Child 1 of the bottom bar is the pre-sale tab.
        main.findViewById<MyBottomBarLayout>(R.id.bottomLayout).getChildAt(1).performClick()
        val presale = list(main, DiamondFragment::class.java)
        // Uses >= because itemCount can include extra adapter rows besides the 30 goods.
        settleUntil("the first pre-sale page") { presale.adapter!!.itemCount >= 30 }
        val first = presale.findViewHolderForAdapterPosition(0)!!.itemView
        // The actual text is the failure message, so a mismatch shows what was rendered.
        assertTrue(textsOf(first, R.id.tvPrice), textsOf(first, R.id.tvPrice).matches(Regex("¥247\\.0\\+5彩钻")))

        scrollToEnd(presale)
        // data counts goods only. 35 means the second page added 5 goods.
        settleUntil("the second pre-sale page") { (presale.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 35 }
    }
}
