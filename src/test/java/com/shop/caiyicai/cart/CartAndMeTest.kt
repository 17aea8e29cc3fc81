/*
 * Robolectric tests for the cart screen and the Me tab, run against the local Backend, which
 * starts once for the class; Screens.closeAll runs after each test. Each test seeds cart lines,
 * addresses or orders through Backend calls and logs in. It then launches a screen and checks
 * totals, rows, started intents and the screen's reactions to EventBus posts, waiting through
 * settleUntil wherever the screen reloads from the server.
 */
package com.shop.caiyicai.cart

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.shop.caiyicai.MainActivity
import com.shop.caiyicai.R
import com.shop.caiyicai.app.widget.MyBottomBarLayout
import com.shop.caiyicai.app.widget.NumberAddSubView
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.OrderActivity
import com.shop.caiyicai.mvp.ui.activity.SettleActivity
import com.shop.caiyicai.mvp.ui.activity.WebViewActivity
import com.shop.caiyicai.mvp.ui.activity.CartActivity
import com.shop.caiyicai.mvp.ui.fragment.CartFragment
import com.shop.caiyicai.mvp.ui.fragment.PersonFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.simple.eventbus.EventBus

/** Jobs 5 and 6: the cart, and the Me tab. */
@RunWith(RobolectricTestRunner::class)
class CartAndMeTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    private fun uid(phone: String) = Backend.server.shop().userId(phone)

    private fun rows(cart: CartActivity): RecyclerView? = cart.findViewById(R.id.public_recyclerView)

    private fun row(cart: CartActivity, position: Int): View {
        settleUntil("row $position laid out") {
            // When let yields null because the list is missing, == true turns that into false, so
            // the wait keeps going.
            rows(cart)?.let { !it.hasPendingAdapterUpdates() && !it.isLayoutRequested && it.findViewHolderForAdapterPosition(position) != null } == true
        }
        return rows(cart)!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun total(cart: CartActivity) = cart.findViewById<TextView>(R.id.tvPrice).text.toString()

    @Test
    fun selectCountAndDeleteCartLines() {
        val uid = uid("13800000002")
        Backend.call("cart/add", "uid" to uid, "gid" to "2", "num" to "1")
        Backend.call("cart/add", "uid" to uid, "gid" to "4", "num" to "2")
        Backend.login("13800000002")
        val screen = launched(Robolectric.buildActivity(CartActivity::class.java).setup())
        val cart = screen.get()
        settleUntil("the cart lines") { rows(cart)?.adapter?.itemCount == 2 }

        // a line's checkbox chooses it; the total counts the chosen lines only
        row(cart, 0).findViewById<CheckBox>(R.id.cbChoosed).performClick()
        // Only row 0, goods 2 at one piece, is chosen, so the total is 12.0. Choosing all adds
        // goods 4 at two pieces, which is 28.0 more, for 40.0.
        assertEquals("12.0", total(cart))
        cart.findViewById<CheckBox>(R.id.checkBox).performClick()
        assertEquals("40.0", total(cart))

        // + asks the server for the new count, then counts it
        row(cart, 1).findViewById<NumberAddSubView>(R.id.numberview).getChildAt(2).performClick()
        // Child 2 of NumberAddSubView is the plus control here. Three pieces of goods 4 at 14.0
        // each, plus 12.0, give 54.0.
        settleUntil("the new count") { total(cart) == "54.0" }
        val lines = Backend.get("cart/list?uid=$uid")
        // The new count is checked on the server as well as in the total.
        assertTrue(lines, lines.contains("\"gid\":4") && lines.contains("\"num\":3"))

        // settling the chosen lines opens checkout with them and their cart ids
        cart.findViewById<View>(R.id.sbtnCommit).performClick()
        val settle = startedActivity()
        // The pairs compare the target class and settleScene together; a cart checkout uses the
        // scene cartGoodsPay.
        assertEquals(SettleActivity::class.java.name to "cartGoodsPay", settle.component!!.className to settle.getStringExtra("settleScene"))
        // cartIds is every line's cardId from the list, joined with commas in server order,
        // because every line is chosen at this point.
        assertEquals(Regex("\"cardId\":\"(\\w+)\"").findAll(lines).map { it.groupValues[1] }.joinToString(","), settle.getStringExtra("cartIds"))
        assertTrue(settle.getStringExtra("goodJson")!!.contains("\"goodId\":4"))

        // edit mode clears the choice; the line chosen there is deleted after confirming
        cart.findViewById<TextView>(R.id.tvRight).performClick()
        assertEquals("完成", cart.findViewById<TextView>(R.id.tvRight).text.toString())
        // In edit mode only the line ticked here is chosen, so the delete removes goods 2 alone
        // and goods 4 remains.
        row(cart, 0).findViewById<CheckBox>(R.id.cbChoosed).performClick()
        cart.findViewById<View>(R.id.sbtnDel).performClick()
        val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("删除商品？", confirm.contentView!!.text.toString())
        confirm.getActionButton(DialogAction.POSITIVE).performClick()
        settleUntil("the cart after the delete") { rows(cart)?.adapter?.itemCount == 1 }
        assertEquals("普通商品4", row(cart, 0).findViewById<TextView>(R.id.tvTitle).text.toString())

        // a line added elsewhere shows on refreshCart; a payment reloads only when it came from the cart
        Backend.call("cart/add", "uid" to uid, "gid" to "6", "num" to "1")
        // The event is the string add_cart posted under the tag refreshCart, and the cart answers
        // it by reloading.
        EventBus.getDefault().post("add_cart", "refreshCart")
        settleUntil("the added line") { rows(cart)?.adapter?.itemCount == 2 }
        Backend.call("cart/add", "uid" to uid, "gid" to "8", "num" to "1")
        EventBus.getDefault().post("goodsPay", "paySuccess")
        val posted = System.currentTimeMillis()
        // The wait gives any reload 300 ms of real time to show; goods 8 stays off screen because
        // goodsPay is not the cart's scene.
        settleUntil("a moment") { System.currentTimeMillis() - posted > 300 }
        assertEquals(2, rows(cart)?.adapter?.itemCount)
        EventBus.getDefault().post("cartGoodsPay", "paySuccess")
        // A paySuccess posted with cartGoodsPay reloads the list and brings in goods 8, making
        // three lines.
        settleUntil("the reload after paying") { rows(cart)?.adapter?.itemCount == 3 }

        // a recreated screen gets its one cart back
        screen.recreate()
        // After recreate, the fragment manager holds exactly one CartFragment.
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is CartFragment })
    }

    @Test
    fun meShowsTheUserAndOrderBadgesAndClearsOnLogout() {
        val uid = uid("13800000001")
        Backend.call("address/add", "uid" to uid, "name" to "张三", "phone" to "13900000000", "area" to "北京市", "detail" to "1号", "defaultAddress" to "1")
        val addressId = Regex("\"addressId\":\"(\\w+)\"").find(Backend.get("address/list?uid=$uid"))!!.groupValues[1]
        // The payment for goods 5 goes through the server before login, so the Me tab finds the
        // order on its first load.
        Backend.call("pay/goodsPay/alipay", "uid" to uid, "addressId" to addressId, "payType" to "3", "gid" to "5", "num" to "1")
        Backend.login("13800000001")

        val main = launched(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        // Child 3 of the bottom bar opens the Me tab, which is the PersonFragment looked up below.
        main.findViewById<MyBottomBarLayout>(R.id.bottomLayout).getChildAt(3).performClick()
        val me = main.supportFragmentManager.fragments.first { it is PersonFragment }.view!!
        settleUntil("the user info") { me.findViewById<TextView>(R.id.tvNick).text.isNotEmpty() }
        // The nickname text carries a bracketed suffix, and the ID line shows the login phone
        // after ID：.
        assertEquals("小明（分销商）", me.findViewById<TextView>(R.id.tvNick).text.toString())
        assertEquals("ID：13800000001", me.findViewById<TextView>(R.id.tvID).text.toString())
        // one unpaid order: the first order tab's badge
        val unpaidBadge = (me.findViewById<android.view.ViewGroup>(R.id.tabLayout).getChildAt(0) as android.view.ViewGroup).getChildAt(1) as TextView
        // The badge is child 1 of the tab's ViewGroup and shows the order count as its text.
        assertEquals(View.VISIBLE, unpaidBadge.visibility)
        assertEquals("1", unpaidBadge.text.toString())

        // the login event reloads the user from the server
        Backend.call("user/info/modify", "uid" to uid, "key" to "nickname", "value" to "大明")
        EventBus.getDefault().post("login", "login")
        // startsWith is used because the bracketed suffix stays after the new nickname.
        settleUntil("the reload") { me.findViewById<TextView>(R.id.tvNick).text.startsWith("大明") }

        // a menu entry and an order tab open their screens
        val menu = me.findViewById<RecyclerView>(R.id.recyclerView)
        // Menu entries are RecyclerView rows: position 1 starts OrderActivity, and position 2
        // starts WebViewActivity with the about page in loadUrl.
        settleUntil("the menu") { menu.findViewHolderForAdapterPosition(1) != null }
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(OrderActivity::class.java.name, startedActivity().component!!.className)
        menu.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val about = startedActivity()
        assertEquals(WebViewActivity::class.java.name to "https://m.mall.example/about.html", about.component!!.className to about.getStringExtra("loadUrl"))
        (me.findViewById<android.view.ViewGroup>(R.id.tabLayout).getChildAt(2)).performClick()
        val orders = startedActivity()
        // Tab child 2 opens OrderActivity with currentTab 3, so the tab index and currentTab
        // differ by one; getIntExtra falls back to 0 if the extra is missing.
        assertEquals(OrderActivity::class.java.name to 3, orders.component!!.className to orders.getIntExtra("currentTab", 0))

        EventBus.getDefault().post("logout", "logout")
        settleUntil("the logout") { me.findViewById<TextView>(R.id.tvNick).text.isEmpty() }
        // Logout clears both the nickname and the ID text to empty.
        assertEquals("", me.findViewById<TextView>(R.id.tvID).text.toString())
    }
}
