/*
 * Exercises the Alipay and WeChat pay tools, whose outcome shows through a listener and a toast.
 * PayTask.answerPaid decides whether Alipay answers paid. unpaidAgain resets it to false after
 * every test, so a test that does not set it gets the unpaid answer.
 */
package com.shop.caiyicai.pay

import android.support.v7.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.shop.caiyicai.app.pay.alipay.AliPayTool
import com.shop.caiyicai.app.pay.wx.WxPayReq
import com.shop.caiyicai.app.pay.wx.WxPayTool
import com.shop.caiyicai.host.settleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 38: the pay tools. */
@RunWith(RobolectricTestRunner::class)
class PayToolsTest {
    @After
    fun unpaidAgain() = PayTask.answerPaid(false)

    /**
     * Records which callback fired, in order; the strings passed in are ignored.
     */
    private class Outcome : AliPayTool.OnAliPayListener {
        val seen = ArrayList<String>()
        override fun onPaySuccess(s: String) { seen.add("success") }
        override fun onPayCancel(s: String) { seen.add("cancel") }
        override fun onPayFailure(s: String) { seen.add("failure") }
    }

    @Test
    fun alipayIsUnpaidUnlessTheTestSaysPaid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val outcome = Outcome()
        AliPayTool(activity).apply { setOnAliPayListener(outcome) }.send("out_trade_no=1")
        settleUntil("the unpaid answer") { outcome.seen.isNotEmpty() }
        // The unpaid answer reaches onPayCancel, not onPayFailure.
        assertEquals(listOf("cancel"), outcome.seen)
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())

        PayTask.answerPaid(true)
        AliPayTool(activity).apply { setOnAliPayListener(outcome) }.send("out_trade_no=1")
        // The same listener is reused, so the paid answer is its second entry.
        settleUntil("the paid answer") { outcome.seen.size == 2 }
        assertEquals("success", outcome.seen[1])
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wechatPayNeedsTheWechatApp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With no WeChat app in the test environment, sending an empty WxPayReq ends in the
        // not-installed toast.
        WxPayTool(activity).send(WxPayReq())
        assertEquals("未安装微信或微信版本过低", ShadowToast.getTextOfLatestToast())
    }
}
