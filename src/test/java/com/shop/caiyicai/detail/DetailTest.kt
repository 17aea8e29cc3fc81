/*
 * Robolectric tests drive DetailActivity against a local Backend that is started once for the
 * class, with every launched screen closed after each test. Each test opens a good by id and waits
 * until the title fills. It then reads the views, or clicks add-to-cart or buy-now and waits for
 * the AttributeDialog fragment tagged "cart" or "commit". A cart add is confirmed two ways: an
 * EventBus subscriber counts "refreshCart" posts, and the backend's cart list is read. Buy-now is
 * confirmed through the intent of the screen it starts.
 */
package com.shop.caiyicai.detail

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.shop.caiyicai.R
import com.shop.caiyicai.app.widget.NumberAddSubView
import com.shop.caiyicai.entity.GoodDetail
import com.shop.caiyicai.framework.loadsir.EmptyCallback
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.SettleActivity
import com.shop.caiyicai.mvp.ui.activity.DetailActivity
import com.shop.caiyicai.mvp.ui.dialog.AttributeDialog
import com.kingja.loadsir.core.LoadLayout
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/** Jobs 16 and 17: the goods detail, and choosing attributes in its dialog. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {
    /**
     * The backend runs for the whole class, so tests share its data and the logged-in user.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    /**
     * Closes every screen opened through launched, so no activity carries over into the next test.
     */
    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Registered on the default EventBus only in the cart test, so the test can wait for exactly
     * one refresh after a successful commit.
     */
    class CartEvents {
        var refreshed = 0

        @Subscriber(tag = "refreshCart")
        fun onRefresh(tag: String) {
            refreshed++
        }
    }

    /**
     * The goodId is passed as a string extra, and a non-empty title is taken as the sign that the
     * detail answer has been bound.
     */
    private fun open(goodId: Int): DetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("goodId", goodId.toString())
        val detail = launched(Robolectric.buildActivity(DetailActivity::class.java, intent).setup()).get()
        settleUntil("the detail of $goodId") { detail.findViewById<TextView>(R.id.tvTitle)?.text?.isNotEmpty() == true }
        return detail
    }

    /**
     * The !! makes a missing dialog view fail at once rather than reading as empty text.
     */
    private fun text(view: View?, id: Int) = view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun eachPriceTypeShowsItsPriceAndFreight() {
        // Goods 1, 42 and 47 are opened in turn without closing the earlier ones; the freight line
        // for good 1 reads as 10.0 for the first piece plus 2.0 for each further piece.
        val normal = open(1)
        assertEquals("普通商品1", text(normal.window.decorView, R.id.tvTitle))
        assertEquals("¥11.0", text(normal.window.decorView, R.id.tvPrice))
        assertEquals("首件10.0元，此后每件依次加2.0元", text(normal.window.decorView, R.id.tvFreight))
        assertEquals(View.VISIBLE, normal.findViewById<View>(R.id.llytCart).visibility)

        val sale = open(42)
        assertEquals("运费：包邮", text(sale.window.decorView, R.id.tvFreight))
        assertEquals(View.VISIBLE, sale.findViewById<View>(R.id.tvRateInfo).visibility)
        assertEquals(View.VISIBLE, sale.findViewById<View>(R.id.sbtnRateCommit).visibility)

        val presale = open(47)
        // The price text is passed as the assertion message, so a failure shows what was displayed
        // instead of 彩钻.
        assertTrue(text(presale.window.decorView, R.id.tvPrice), text(presale.window.decorView, R.id.tvPrice).contains("彩钻"))
    }

    @Test
    fun attributesQueryTheSkuAndAddToCartWithinItsStock() {
        Backend.login("13800000003")
        // Registered before the detail opens, so the refresh posted by the commit cannot be
        // missed.
        val events = CartEvents().also { EventBus.getDefault().register(it) }
        val detail = open(1)
        detail.findViewById<View>(R.id.sbtnAddCart).performClick()
        settleUntil("the dialog") { detail.supportFragmentManager.findFragmentByTag("cart") != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("cart") as AttributeDialog
        // Stock 5 is what the backend gives the first SKU; until it appears, the dialog has not
        // yet bound its SKU answer.
        settleUntil("the first SKU") { dialog.view?.findViewById<TextView>(R.id.tvStock)?.text?.toString() == "库存：5" }
        assertEquals("¥11.0", text(dialog.view, R.id.tvPrice))
        // the good the dialog is handed survives a parcel, as when its screen is restored
        val parcel = Parcel.obtain().apply { writeBundle(dialog.arguments); setDataPosition(0) }
        // The class loader of GoodDetail is needed to unparcel the good stored under the key
        // "data".
        val parcelled = parcel.readBundle(GoodDetail::class.java.classLoader)!!.getParcelable<GoodDetail>("data")!!
        assertEquals("普通商品1" to 2, parcelled.title to parcelled.attributes?.size)

        // each group's first bind asks for the default SKU; let those answers all arrive first
        val bound = System.currentTimeMillis()
        // The condition depends only on time: settle work keeps running until 500 ms of real time
        // have passed since the binding.
        settleUntil("the default SKU answers") { System.currentTimeMillis() - bound > 500 }

        // choosing the size M: its price and stock
        val sizes = (dialog.view!!.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(1)).findViewById<TagFlowLayout>(R.id.flowLayout)
        sizes.getChildAt(1).performClick()
        settleUntil("the M SKU") { text(dialog.view, R.id.tvPrice) == "¥13.0" }
        assertEquals("已选：红,M", text(dialog.view, R.id.tvAttribute))

        val count = dialog.view!!.findViewById<NumberAddSubView>(R.id.numberview)
        // Six is refused with the toast 库存不足, which is read straight after the click with no
        // settling.
        count.value = 6
        dialog.view!!.findViewById<View>(R.id.sbtnCommit).performClick()
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())

        // Two is accepted; the commit adds to the cart and posts one refreshCart.
        count.value = 2
        dialog.view!!.findViewById<View>(R.id.sbtnCommit).performClick()
        settleUntil("the cart event") { events.refreshed == 1 }
        // The cart is read back for the logged-in user's id, and must hold the chosen attribute
        // text and a count of 2.
        val cart = Backend.get("cart/list?uid=" + Backend.server.shop().userId("13800000003"))
        assertTrue(cart, cart.contains("\"attribute\":\"红,M\"") && cart.contains("\"num\":2"))
        // Unregistered so the counter does not receive posts from later tests.
        EventBus.getDefault().unregister(events)
    }

    /**
     * Here the LoadLayout is the first child of public_rootView; its currentCallback is the class
     * of the state on show.
     */
    private fun shown(detail: DetailActivity) = (detail.findViewById<ViewGroup>(R.id.public_rootView).getChildAt(0) as LoadLayout).currentCallback

    @Test
    fun withoutAGoodIdTheScreenShowsEmpty() {
        // Built with no intent, so there is no goodId and the screen settles on the empty state.
        val none = launched(Robolectric.buildActivity(DetailActivity::class.java).setup()).get()
        assertEquals(EmptyCallback::class.java, shown(none))
    }

    @Test
    fun buyNowOpensCheckoutWithTheChosenGood() {
        Backend.login("13800000003")
        val detail = open(2)
        detail.findViewById<View>(R.id.sbtnCommit).performClick()
        // Buy-now shows the dialog under the tag "commit"; a filled stock text means its SKU has
        // answered.
        settleUntil("the dialog") { detail.supportFragmentManager.findFragmentByTag("commit")?.view?.findViewById<TextView>(R.id.tvStock)?.text?.isNotEmpty() == true }
        detail.supportFragmentManager.findFragmentByTag("commit")!!.view!!.findViewById<View>(R.id.sbtnCommit).performClick()
        // startedActivity gives the intent of the screen just started, checked for the settle
        // scene and the good's JSON.
        val settle = startedActivity()
        assertEquals(SettleActivity::class.java.name to "goodsPay", settle.component!!.className to settle.getStringExtra("settleScene"))
        assertTrue(settle.getStringExtra("goodJson")!!, settle.getStringExtra("goodJson")!!.contains("\"goodId\":2"))
    }
}
