/*
 * Drives the order list, order detail, logistics and after-sales screens under Robolectric against
 * Backend, which the companion starts once for the class and stops after it. Each test makes a
 * user of its own and builds orders in the state it needs by calling Backend directly. unpaidOrder
 * makes the order, paidOrder adds payment on top of it, and shippedOrder adds shipping on top of
 * that. The test then logs in, launches a screen, and waits with settleUntil for the asynchronous
 * load before it reads rows. In these lists each order takes three rows, newest first, and every
 * row position below follows from that. Screens opened through launched are closed after each test
 * by closeScreens.
 */
package com.shop.caiyicai.order

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shop.caiyicai.R
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.CartActivity
import com.shop.caiyicai.mvp.ui.activity.SettleActivity
import com.shop.caiyicai.mvp.ui.activity.ApplyRefundActivity
import com.shop.caiyicai.mvp.ui.activity.LogisticsDetailActivity
import com.shop.caiyicai.mvp.ui.activity.OrderActivity
import com.shop.caiyicai.mvp.ui.activity.OrderDetailActivity
import com.shop.caiyicai.mvp.ui.activity.RefundInfoActivity
import com.shop.caiyicai.mvp.ui.fragment.OrderFragment
import com.shop.caiyicai.mvp.ui.fragment.RefundInfoFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import android.app.AlertDialog as PlainAlertDialog
import android.support.v4.app.Fragment

/** Jobs 23 to 27: the order tabs and their actions, the order detail, logistics, and after-sales. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrderTest {
    /**
     * Backend is started once for the class and nothing here resets it between tests, which is why
     * each test creates its user with a phone number no other test in the class uses.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    /**
     * Runs after every test, so screens opened through launched do not carry over into the next
     * test.
     */
    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * A getter, so the shop is read anew from Backend.server on every use.
     */
    private val shop get() = Backend.server.shop()

    /** Orders one good for this user through the stand-in, left unpaid; its new order id. */
    private fun unpaidOrder(phone: String, gid: Int): String {
        val uid = shop.userId(phone)
        // An order needs an address, so one is added only when the user's list has none; repeated
        // calls, such as the thirty in orderTabsFilterByStatus, reuse it.
        if (!Backend.get("address/list?uid=$uid").contains("addressId")) {
            Backend.call("address/add", "uid" to uid, "name" to "张三", "phone" to "13900000000", "area" to "北京市", "detail" to "1号", "defaultAddress" to "1")
        }
        // Takes the first addressId found in the raw JSON text; the !! fails the test if the list
        // still holds none.
        val addressId = Regex("\"addressId\":\"(\\w+)\"").find(Backend.get("address/list?uid=$uid"))!!.groupValues[1]
        // The ids before ordering, so the new order can be found as the one id that was not there
        // before.
        val before = shop.orderIds(uid)
        // One unit of good gid through the Alipay endpoint with payType 3; nothing marks it paid
        // here, which paidOrder does afterwards.
        Backend.call("pay/goodsPay/alipay", "uid" to uid, "addressId" to addressId, "payType" to "3", "gid" to "$gid", "num" to "1")
        // single() throws unless exactly one id was added, so a call that made no order or several
        // fails here rather than in a later assertion.
        return (shop.orderIds(uid) - before).single()
    }

    /**
     * The same new order id as unpaidOrder, marked paid through shop.alipayPaid before it is
     * returned.
     */
    private fun paidOrder(phone: String, gid: Int) = unpaidOrder(phone, gid).also { shop.alipayPaid(it) }

    /**
     * One step further, shipped; the tests then expect its waybill to read YD followed by the
     * order id.
     */
    private fun shippedOrder(phone: String, gid: Int) = paidOrder(phone, gid).also { shop.ship(it) }

    /**
     * Null until the fragment has a view, which is why the waits check view != null before
     * counting rows.
     */
    private fun list(page: Fragment): RecyclerView? = page.view?.findViewById(R.id.public_recyclerView)

    /** The page's order rows (the adapter also counts its load-more footer). */
    private fun rows(page: Fragment) = (list(page)?.adapter as? BaseQuickAdapter<*, *>)?.data?.size

    private fun row(list: RecyclerView, position: Int): View {
        settleUntil("row $position") { !list.hasPendingAdapterUpdates() && !list.isLayoutRequested && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A missing view id makes the .text call throw, failing the test.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The cast fails the test if the newest dialog is not a MaterialDialog; its content must match
     * exactly before the positive button is pressed.
     */
    private fun confirm(expected: String) {
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(expected, dialog.contentView!!.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
    }

    /**
     * currentTab picks the tab the screen opens on; orders(3) lands on the shipped tab, whose
     * fragment carries status "2".
     */
    private fun orders(currentTab: Int): OrderActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java).putExtra("currentTab", currentTab)
        return launched(Robolectric.buildActivity(OrderActivity::class.java, intent).setup()).get()
    }

    /**
     * The all-orders tab has no status argument, so null finds it; first() throws if no fragment
     * matches.
     */
    private fun tab(orders: OrderActivity, status: String?): OrderFragment =
            orders.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first { it.arguments?.getString("status") == status }

    @Test
    fun orderTabsFilterByStatus() {
        val phone = Backend.newUser("13900000001")
        // Thirty orders of good 10 come first, so together with the three orders after them the
        // user has 33, more than one page of 30.
        repeat(30) { unpaidOrder(phone, 10) }
        val unpaid = unpaidOrder(phone, 2)
        paidOrder(phone, 4)
        val shipped = shippedOrder(phone, 6)
        Backend.login(phone)

        // the extra opens the shipped tab: one order, as head, content and foot rows
        val orders = orders(3)
        val shippedTab = tab(orders, "2")
        settleUntil("the shipped orders") { shippedTab.view != null && rows(shippedTab) == 3 }
        assertEquals("已发货", text(row(list(shippedTab)!!, 0), R.id.tvState))
        assertEquals("普通商品6", text(row(list(shippedTab)!!, 1), R.id.tvTitle))
        assertEquals("确认收货", text(row(list(shippedTab)!!, 2), R.id.btnPay))

        // all orders, newest first
        orders.findViewById<android.view.ViewGroup>(R.id.tabLayout).getChildAt(0).performClick()
        val all = tab(orders, null)
        // The newest 30 of the 33 orders at three rows each: 30 × 3 = 90.
        settleUntil("all orders, a first page of 30") { rows(all) == 90 }
        // Newest first: shipped at rows 0 to 2, paid at 3 to 5, and the unpaid good-2 order at 6
        // to 8, each head on a multiple of 3.
        assertEquals(listOf("已发货", "待发货", "待付款"), listOf(0, 3, 6).map { text(row(list(all)!!, it), R.id.tvState) })
        // Row 5 is the paid order's footer, whose pay button is hidden.
        assertEquals(View.INVISIBLE, row(list(all)!!, 5).findViewById<View>(R.id.btnPay).visibility)
        // Scrolling to the last row makes the list load the next page; the remaining 3 orders add
        // 9 rows, 90 + 9 = 99.
        list(all)!!.scrollToPosition(list(all)!!.adapter!!.itemCount - 1)
        settleUntil("the second page") { rows(all) == 99 }
        // Back to the top, so rows 1, 2 and 8 are laid out again for the clicks below.
        list(all)!!.scrollToPosition(0)

        // a goods row opens the order's detail, the shipped footer its logistics, the unpaid footer checkout
        row(list(all)!!, 1).performClick()
        // Read right after each click, so each check sees the intent that click started.
        val detail = startedActivity()
        assertEquals(OrderDetailActivity::class.java.name to shipped, detail.component!!.className to detail.getStringExtra("oid"))
        row(list(all)!!, 2).findViewById<View>(R.id.btnCancle).performClick()
        val logistics = startedActivity()
        assertEquals(LogisticsDetailActivity::class.java.name, logistics.component!!.className)
        // The logistics screen gets its data as a Bundle under orderItem.
        assertEquals(listOf("YD$shipped", shipped), logistics.getBundleExtra("orderItem")!!.let { listOf(it.getString("expressid"), it.getString("oid")) })
        row(list(all)!!, 8).findViewById<View>(R.id.btnPay).performClick()
        val pay = startedActivity()
        // The unpaid footer's pay button reopens checkout in the waitPay scene for that order, the
        // scene whose paySuccess event reloads the list in the next test.
        assertEquals(listOf(SettleActivity::class.java.name, "waitPay", unpaid), listOf(pay.component!!.className, pay.getStringExtra("settleScene"), pay.getStringExtra("itemId")))
    }

    @Test
    fun eachFooterActionChangesTheOrderByItsStatus() {
        val phone = Backend.newUser("13900000002")
        val uid = shop.userId(phone)
        // Created oldest to newest, so the list shows the shipped order at rows 0 to 2, the
        // received one at 3 to 5 and the unpaid one at 6 to 8.
        val unpaid = unpaidOrder(phone, 2)
        // order/receipt receives this order on the server before the screen loads, so it is listed
        // as finished.
        val done = shippedOrder(phone, 4).also { Backend.call("order/receipt", "orderId" to it) }
        val shipped = shippedOrder(phone, 6)
        Backend.login(phone)
        val all = tab(orders(0), null)
        // Three orders at three rows each.
        settleUntil("the orders") { all.view != null && rows(all) == 9 }

        // newest first: the shipped order's receipt asks its own question
        row(list(all)!!, 2).findViewById<View>(R.id.btnPay).performClick()
        confirm("确认已收到货？")
        // The receipt moves the server status to 3, the same value the detail test expects after
        // its receipt.
        settleUntil("the receipt") { shop.orderStatus(shipped) == 3 }

        row(list(all)!!, 8).findViewById<View>(R.id.btnCancle).performClick()
        confirm("确定取消该订单？")
        // Cancelling sets status -2 but keeps the order, so its three rows stay in the list.
        settleUntil("the cancel") { shop.orderStatus(unpaid) == -2 }

        row(list(all)!!, 5).findViewById<View>(R.id.btnCancle).performClick()
        confirm("确定删除该订单？")
        // Deleting the finished order drops its three rows, 9 − 3 = 6, while the server still
        // holds it with status -1.
        settleUntil("the list without it") { rows(all) == 6 }
        assertEquals(-1, shop.orderStatus(done))

        // a payment begun from this list (waitPay) reloads it, another payment does not
        unpaidOrder(phone, 12)
        // EventBus's post takes the event first and the tag second: the scene goodsPay under the
        // paySuccess tag.
        EventBus.getDefault().post("goodsPay", "paySuccess")
        val posted = System.currentTimeMillis()
        // A check that nothing happened needs time to pass: this wait lets any reload the event
        // might have started land before the count is read.
        settleUntil("a moment") { System.currentTimeMillis() - posted > 300 }
        assertEquals(6, rows(all))
        EventBus.getDefault().post("waitPay", "paySuccess")
        // Reloaded with the new order, the received one and the cancelled one: 3 × 3 = 9.
        settleUntil("the reload") { rows(all) == 9 }

        // re-buy puts the order's good in the user's cart
        assertEquals("再次购买", text(row(list(all)!!, 5), R.id.btnPay))
        row(list(all)!!, 5).findViewById<View>(R.id.btnPay).performClick()
        // Waits for the server's cart to hold good 6 before checking which screen was started.
        settleUntil("the cart line") { Backend.get("cart/list?uid=$uid").contains("\"gid\":6") }
        assertEquals(CartActivity::class.java.name, startedActivity().component!!.className)
    }

    /**
     * The order number being filled in is the sign that the detail has loaded.
     */
    private fun detail(oid: String): OrderDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("oid", oid)
        val detail = launched(Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup()).get()
        settleUntil("the detail") { detail.findViewById<TextView>(R.id.tvOrderNo)?.text?.isNotEmpty() == true }
        return detail
    }

    @Test
    fun orderDetailShowsTheOrderAndActsOnIt() {
        val phone = Backend.newUser("13900000003")
        val shipped = shippedOrder(phone, 5)
        Backend.login(phone)
        val detail = detail(shipped)
        assertEquals("订单编号：$shipped", detail.findViewById<TextView>(R.id.tvOrderNo).text.toString())
        assertEquals("运单编号：YD$shipped", detail.findViewById<TextView>(R.id.tvWaybillNo).text.toString())
        // good 5 costs 15.0 with freight 10
        assertEquals("￥10.0", detail.findViewById<View>(R.id.stvFreight).let { (it as com.allen.library.SuperTextView).rightString })
        // 15.0 + 10 = 25.0; contains only checks that the amount appears in the text.
        assertTrue(detail.findViewById<TextView>(R.id.tvTotalPrice).text.contains("25.0"))
        assertEquals("确认收货", detail.findViewById<TextView>(R.id.sbtnMain).text.toString())

        detail.findViewById<View>(R.id.sbtnMain).performClick()
        confirm("确认已收到货？")
        // The main button's label changes once the order's status does.
        settleUntil("the done order") { detail.findViewById<TextView>(R.id.sbtnMain).text.toString() == "再次购买" }
        assertEquals(3, shop.orderStatus(shipped))
        // re-buy (on a second screen of it: the first stays for the delete)
        detail(shipped).findViewById<View>(R.id.sbtnMain).performClick()
        assertEquals(CartActivity::class.java.name, startedActivity().component!!.className)
        assertTrue(Backend.get("cart/list?uid=${shop.userId(phone)}").contains("\"gid\":5"))

        // The sub button deletes the order; on success the screen finishes itself rather than
        // staying on a deleted order.
        detail.findViewById<View>(R.id.sbtnSub).performClick()
        confirm("确定删除该订单？")
        settleUntil("the screen closing") { detail.isFinishing }
        assertEquals(-1, shop.orderStatus(shipped))
    }

    @Test
    fun logisticsShowsTheWaybillAndTracesNewestFirst() {
        val phone = Backend.newUser("13900000004")
        val shipped = shippedOrder(phone, 7)
        Backend.login(phone)
        // The keys the list's logistics footer sends, built by hand here, with the courier's name
        // added under expresscompany.
        val bundle = Bundle().apply { putString("expressid", "YD$shipped"); putString("expresscompany", "韵达快递"); putString("oid", shipped) }
        val intent = Intent(RuntimeEnvironment.getApplication(), LogisticsDetailActivity::class.java).putExtra("orderItem", bundle)
        val logistics = launched(Robolectric.buildActivity(LogisticsDetailActivity::class.java, intent).setup()).get()
        // the page's content shows once the traces have come
        settleUntil("the traces") { logistics.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
        val traces = logistics.findViewById<RecyclerView>(R.id.recyclerView)
        // Waybill and carrier phone are read after the wait, once the page content is shown.
        assertEquals("运单号：YD$shipped", logistics.findViewById<TextView>(R.id.tvOrderNo).text.toString())
        assertEquals("承运公司电话：95546", logistics.findViewById<TextView>(R.id.tvPhone).text.toString())
        // from the order itself: where it goes, what it holds
        assertEquals("【北京市】派送中", text(row(traces, 0), R.id.tvTitle))
        assertEquals("【发货仓】已揽收：普通商品7×1", text(row(traces, 2), R.id.tvTitle))
    }

    @Test
    fun afterSalesListsRefundableOrdersAndAppliesForARefund() {
        val phone = Backend.newUser("13900000005")
        // Of the two orders only the paid one is listed as refundable, hence the 3 rows below.
        val paid = paidOrder(phone, 8)
        unpaidOrder(phone, 10)
        Backend.login(phone)
        val refunds = launched(Robolectric.buildActivity(RefundInfoActivity::class.java).setup()).get()
        // getCheckType 0 is the refundable tab and 1 the records tab.
        val refundable = refunds.supportFragmentManager.fragments.filterIsInstance<RefundInfoFragment>().first { it.getCheckType() == 0 }
        settleUntil("the refundable orders") { refundable.view != null && rows(refundable) == 3 }
        // Row 2 is the order's footer, with its number and the apply button.
        assertEquals("订单编号：$paid", text(row(list(refundable)!!, 2), R.id.tvOrderNum))
        assertEquals(View.VISIBLE, row(list(refundable)!!, 2).findViewById<View>(R.id.btnCheckEmp).visibility)

        row(list(refundable)!!, 2).findViewById<View>(R.id.btnCheckEmp).performClick()
        val intent = startedActivity()
        assertEquals(ApplyRefundActivity::class.java.name to paid, intent.component!!.className to intent.getStringExtra("orderId"))
        // The captured intent is launched for real so the apply screen gets the orderId it
        // carries.
        val apply = launched(Robolectric.buildActivity(ApplyRefundActivity::class.java, intent).setup()).get()
        // Waits for the order's price to fill in before reading it.
        settleUntil("the order") { apply.findViewById<com.allen.library.SuperTextView>(R.id.stvPrice)?.rightString?.isNotEmpty() == true }
        val stvPrice = apply.findViewById<com.allen.library.SuperTextView>(R.id.stvPrice)
        assertEquals("￥18.0", stvPrice.rightString)
        apply.findViewById<View>(R.id.sbtnCommit).performClick()
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast())

        apply.findViewById<View>(R.id.stvReason).performClick()
        // The reason picker is a platform AlertDialog, unlike the MaterialDialog confirms, hence
        // the separate alias.
        val picker = ShadowDialog.getLatestDialog() as PlainAlertDialog
        // Picks item 1 and confirms; idling the main looper runs the posted work that writes the
        // reason onto stvReason.
        picker.listView.performItemClick(picker.listView, 1, 1)
        picker.getButton(PlainAlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("发错货", apply.findViewById<com.allen.library.SuperTextView>(R.id.stvReason).rightString)
        apply.findViewById<View>(R.id.sbtnCommit).performClick()
        confirm("确定申请退款？")
        settleUntil("the refund") { apply.isFinishing }
        // The applied refund sets status 5.
        assertEquals(5, shop.orderStatus(paid))

        // the records tab lists it now
        refunds.findViewById<android.view.ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        val records = refunds.supportFragmentManager.fragments.filterIsInstance<RefundInfoFragment>().first { it.getCheckType() == 1 }
        // The one applied order as three rows.
        settleUntil("the records") { records.view != null && rows(records) == 3 }
        assertEquals("退款中", text(row(list(records)!!, 0), R.id.tvState))
        // The records footer hides the apply button.
        assertEquals(View.INVISIBLE, row(list(records)!!, 2).findViewById<View>(R.id.btnCheckEmp).visibility)
    }
}
