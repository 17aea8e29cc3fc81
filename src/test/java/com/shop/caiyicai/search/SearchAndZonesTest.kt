/*
 * Tests the search screen, the search results and the brand zone, each launched without a login
 * against Backend. goods() reads what the screen's list adapter holds at the moment. settleUntil
 * waits for the counts or first titles that show a page, a new search, a sort or a filter has
 * loaded. The worked counts rest on the 40 goods whose titles contain 普通商品 and on a 数码 category of
 * 14.
 */
package com.shop.caiyicai.search

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Good
import com.shop.caiyicai.entity.GoodType
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.BrandActivity
import com.shop.caiyicai.mvp.ui.activity.SearchActivity
import com.shop.caiyicai.mvp.ui.activity.SearchResultActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 13 to 15: search, search results, and the goods zones' filters and sorts. */
@RunWith(RobolectricTestRunner::class)
class SearchAndZonesTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun goods(activity: Activity): List<Good> =
            (activity.findViewById<RecyclerView>(R.id.public_recyclerView)?.adapter as BaseQuickAdapter<Good, *>?)?.data ?: emptyList()

    /**
     * Fires the search action on the field itself, as the keyboard's search key would.
     */
    private fun search(screen: Activity, keyword: String) {
        val edit = screen.findViewById<EditText>(R.id.edtSearch)
        edit.setText(keyword)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun anEmptyKeywordIsRefusedAndAKeywordGoesBackToTheCaller() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Blank after trimming, so the search is refused.
        search(screen, "  ")
        assertEquals("搜索关键词不能为空", ShadowToast.getTextOfLatestToast())
        search(screen, "商品2")
        // Without skipResult, a search hands the keyword back to the caller as the result and
        // closes.
        assertTrue(screen.isFinishing)
        assertEquals("商品2", shadowOf(screen).resultIntent.getStringExtra("keyword"))

        // opened from home, a search opens the results itself
        val fromHome = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
                .putExtra("skipResult", true)).setup().get()
        // With skipResult true, the screen starts the results itself, passing the keyword.
        search(fromHome, "商品2")
        val results = startedActivity()
        assertEquals(SearchResultActivity::class.java.name to "商品2", results.component!!.className to results.getStringExtra("keyword"))
    }

    @Test
    fun resultsFindGoodsByTitlePageByPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("keyword", "普通商品")
        val results = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        // A first page holds 30 goods.
        settleUntil("the first page") { goods(results).size == 30 }
        val list = results.findViewById<RecyclerView>(R.id.public_recyclerView)
        // Scrolling to position 30, past the last good, loads the next page: 10 more, 40 in all.
        list.scrollToPosition(30)
        settleUntil("the second page") { goods(results).size == 40 }

        results.findViewById<EditText>(R.id.edtSearch).setText("普通商品1")
        results.findViewById<TextView>(R.id.tvSearch).performClick()
        // 普通商品1 matches 1 and 10 to 19, which makes 11 goods.
        settleUntil("the new search") { goods(results).size == 11 }
        assertTrue(goods(results).all { it.title!!.contains("普通商品1") })
    }

    @Test
    fun theBrandZoneFiltersByCategoryAndSortsBySalesAndPrice() {
        val zone = Robolectric.buildActivity(BrandActivity::class.java).setup().get()
        settleUntil("the first page") { goods(zone).size == 30 }

        zone.findViewById<TextView>(R.id.tvSales).performClick()
        // The sales sort puts 普通商品7 first.
        settleUntil("the sales order") { goods(zone).firstOrNull()?.title == "普通商品7" }

        // The first price click sorts highest first and the second lowest first.
        zone.findViewById<android.view.View>(R.id.relytPrice).performClick()
        settleUntil("the price, highest first") { goods(zone).firstOrNull()?.title == "普通商品40" }
        zone.findViewById<android.view.View>(R.id.relytPrice).performClick()
        settleUntil("the price, lowest first") { goods(zone).firstOrNull()?.title == "普通商品1" }

        // the categories popup lists 全部商品 first; choosing 数码 shows that category only
        zone.findViewById<TextView>(R.id.tvCategory).performClick()
        // mCategoryView is read straight off the activity to reach the popup's list.
        val popup = zone.mCategoryView.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val types = (popup.adapter as BaseQuickAdapter<GoodType, *>).data
        assertEquals("全部商品", types[0].name)
        // The click goes to the adapter's listener at the category's position, so the popup's rows
        // need not be laid out.
        val digital = types.indexOfFirst { it.name == "数码" }
        (popup.adapter as BaseQuickAdapter<*, *>).onItemClickListener.onItemClick(popup.adapter as BaseQuickAdapter<*, *>, popup, digital)
        // 14 goods in that category, and the bar's label takes the category's name.
        settleUntil("the category") { goods(zone).size == 14 }
        assertEquals("数码", zone.findViewById<TextView>(R.id.tvCategory).text.toString())
    }
}
