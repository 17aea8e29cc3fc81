/*
 * Drives checkout against Backend, which is started once for the class. Each test logs a user in
 * and opens SettleActivity with a settleScene and the goods as JSON. It waits for the totals to
 * show, then pays by wallet or Alipay and checks the order status, balance and stock on the
 * server. checkout() serves the single-good scene with TWO_RED_S, while the cart test builds its
 * own intent with cartIds. Phones 13800000001 to 13800000003 are used without newUser. The wallet
 * test relies on its user starting with a balance of 1000 and accepting the pay password 654321.
 */
package com.shop.caiyicai.pay

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.shop.caiyicai.R
import com.shop.caiyicai.app.widget.PaypwdInputView
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.mvp.ui.activity.AddressOptActivity
import com.shop.caiyicai.mvp.ui.activity.PayResultActivity
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import com.shop.caiyicai.mvp.ui.activity.SettleActivity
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

/** Job 18: checkout, with the pay-password prompt, wallet payment and Alipay. */
@RunWith(RobolectricTestRunner::class)
class SettleTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()

        /**
         * Two units of good 1, SKU red S, at 11.0 each: 22.0 before freight.
         */
        const val TWO_RED_S = """[{"goodId":1,"attribute":"红,S","num":2,"price":11.0,"name":"普通商品1"}]"""
    }

    /**
     * Login comes before launch so checkout loads for that user; the wait ends once a total is
     * shown.
     */
    private fun checkout(phone: String): SettleActivity {
        Backend.login(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), SettleActivity::class.java)
                .putExtra("settleScene", "goodsPay").putExtra("goodJson", TWO_RED_S)
        val settle = Robolectric.buildActivity(SettleActivity::class.java, intent).setup().get()
        settleUntil("the totals") { settle.findViewById<TextView>(R.id.tvTotalPrice)?.text?.isNotEmpty() == true }
        return settle
    }

    /**
     * Gives the user a default address, without which an Alipay checkout is refused by toast.
     */
    private fun addAddress(phone: String) {
        Backend.call("address/add", "uid" to Backend.server.shop().userId(phone), "name" to "王五", "phone" to "13912345678",
                "area" to "上海市 上海市 徐汇区", "detail" to "3号", "defaultAddress" to "1")
    }

    /**
     * Finds the password dialog by its tag once its view exists and sets the whole password;
     * nothing else is pressed, so the full text alone sends it.
     */
    private fun enterPayPassword(settle: SettleActivity, password: String) {
        settleUntil("the password dialog") { settle.supportFragmentManager.findFragmentByTag("PasswordDialog")?.view != null }
        settle.supportFragmentManager.findFragmentByTag("PasswordDialog")!!.view!!
                .findViewById<PaypwdInputView>(R.id.pwdInputView).setText(password)
    }

    @Test
    fun totalsWithFreightAndTheChecksBeforePaying() {
        val settle = checkout("13800000002")
        // two at 11.0, freight 10 for the first and 2 for the next
        assertTrue(settle.findViewById<TextView>(R.id.tvTotalPrice).text.toString(), settle.findViewById<TextView>(R.id.tvTotalPrice).text.contains("34.0"))

        // the wallet needs a pay password first
        settle.findViewById<View>(R.id.sbtnCommit).performClick()
        // For this user the wallet commit brings up SingleDialog, found by class name, instead of
        // the password entry.
        settleUntil("the prompt") { settle.supportFragmentManager.fragments.any { it.javaClass.simpleName == "SingleDialog" } }

        settle.findViewById<View>(R.id.stvAlipay).performClick()
        settle.findViewById<View>(R.id.sbtnCommit).performClick()
        // With Alipay chosen, the missing address is what stops the commit.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun walletPaymentChecksThePayPasswordThenPaysTheOrder() {
        val phone = "13800000001"
        addAddress(phone)
        val uid = Backend.server.shop().userId(phone)
        val settle = checkout(phone)
        settle.findViewById<View>(R.id.sbtnCommit).performClick()
        enterPayPassword(settle, "111111")
        // A wrong password is refused before any order is made, as the empty order list shows.
        settleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        assertTrue(Backend.server.shop().orderIds(uid).isEmpty())

        // A fresh commit opens the password dialog again for the second try.
        settle.findViewById<View>(R.id.sbtnCommit).performClick()
        enterPayPassword(settle, "654321")
        settleUntil("the payment") { settle.isFinishing }
        val order = Backend.server.shop().orderIds(uid).single()
        // Status 1 for a wallet-paid order, against 4 for the unpaid Alipay orders below.
        assertEquals(1, Backend.server.shop().orderStatus(order))
        // The balance of 1000 less the total of 34.0; 0.001 allows for floating-point error.
        assertEquals(1000.0 - 34.0, Backend.server.shop().balance(uid), 0.001)
        assertEquals("two fewer of the 26 across its SKUs", 26 - 2, Backend.server.shop().stock(1))
        val result = startedActivity()
        // payStatus 0 is expected; -1 is only the fallback if the extra is missing.
        assertEquals(PayResultActivity::class.java.name to 0, result.component!!.className to result.getIntExtra("payStatus", -1))
    }

    @Test
    fun cartCheckoutTotalsItsLinesAndOrdersThemToThePickedAddress() {
        val phone = Backend.newUser("13900000011")
        val uid = Backend.server.shop().userId(phone)
        // Two cart lines: one of good 2 and two of good 5.
        Backend.call("cart/add", "uid" to uid, "gid" to "2", "num" to "1")
        Backend.call("cart/add", "uid" to uid, "gid" to "5", "num" to "2")
        addAddress(phone)
        // Every cart line id joined with commas, the form the cartIds extra takes.
        val cartIds = Regex("\"cardId\":\"(\\w+)\"").findAll(Backend.get("cart/list?uid=$uid")).joinToString(",") { it.groupValues[1] }
        val addressId = Regex("\"addressId\":\"(\\w+)\"").find(Backend.get("address/list?uid=$uid"))!!.groupValues[1]
        Backend.login(phone)
        val intent = Intent(RuntimeEnvironment.getApplication(), SettleActivity::class.java).putExtra("settleScene", "cartGoodsPay").putExtra("cartIds", cartIds)
                .putExtra("goodJson", """[{"goodId":2,"num":1,"price":12.0,"name":"普通商品2"},{"goodId":5,"num":2,"price":15.0,"name":"普通商品5"}]""")
        // goodJson must match the cart lines: 42.0 for the goods plus 12 freight makes 54.0.
        val settle = Robolectric.buildActivity(SettleActivity::class.java, intent).setup().get()
        // 12 + 2 x 15, freight 10 + 2 for the odd good only
        settleUntil("the totals") { settle.findViewById<TextView>(R.id.tvTotalPrice)?.text?.contains("54.0") == true }

        // the address comes from the picker
        settle.findViewById<View>(R.id.stvNoAddress).performClick()
        val picker = startedActivity()
        assertEquals(AddressOptActivity::class.java.name, picker.component!!.className)
        // Plays the picker's answer back as an OK result carrying an Address with the server's
        // addressId, so the order goes to a real address.
        shadowOf(settle).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("address", Address(addressId, "上海市 上海市 徐汇区", "1", "3号", "王五", "13912345678")))
        // Shown as the area, two spaces, then the detail.
        assertEquals("上海市 上海市 徐汇区  3号", settle.findViewById<TextView>(R.id.tvAddress).text.toString())

        settle.findViewById<View>(R.id.stvAlipay).performClick()
        settle.findViewById<View>(R.id.sbtnCommit).performClick()
        settleUntil("the order") { Backend.server.shop().orderIds(uid).isNotEmpty() }
        // Status 4: the cart order was made by the Alipay path and left unpaid.
        assertEquals(4, Backend.server.shop().orderStatus(Backend.server.shop().orderIds(uid).single()))
    }

    @Test
    fun alipayLeavesTheOrderUnpaidUnlessPaid() {
        val phone = "13800000003"
        addAddress(phone)
        val uid = Backend.server.shop().userId(phone)
        val settle = checkout(phone)
        settle.findViewById<View>(R.id.stvAlipay).performClick()
        settle.findViewById<View>(R.id.sbtnCommit).performClick()
        settleUntil("the unpaid answer") { ShadowToast.getTextOfLatestToast() == "支付取消" }
        // The unpaid answer still leaves the order on the server with status 4, and checkout
        // finishes.
        assertEquals(4, Backend.server.shop().orderStatus(Backend.server.shop().orderIds(uid).single()))
        assertTrue(settle.isFinishing)
    }
}
