/*
 * Checks the pay result screen in both outcomes. On PAY_SUCCESS it shows the success text, posts a
 * scene on EventBus under the paySuccess tag, and offers a button to the orders. On PAY_FAILED the
 * button only finishes the screen. markSettleScene runs before open, so the scene posted is the
 * one set in this test.
 */
package com.shop.caiyicai.pay

import android.content.Intent
import android.widget.TextView
import com.shop.caiyicai.R
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.LoginActivity
import com.shop.caiyicai.mvp.ui.activity.PayResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/** Job 19: the pay result, as the checkout opens it. */
@RunWith(RobolectricTestRunner::class)
class PayResultTest {
    /**
     * Collects every scene posted under the paySuccess tag, in the order they arrive.
     */
    class PayEvents {
        val scenes = ArrayList<String>()

        @Subscriber(tag = "paySuccess")
        fun onPaid(scene: String) {
            scenes.add(scene)
        }
    }

    /**
     * Builds the screen with payStatus set and runs it through setup.
     */
    private fun open(status: Int) = Robolectric.buildActivity(PayResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayResultActivity::class.java).putExtra("payStatus", status)).setup().get()

    @Test
    fun successPostsTheSceneAndFailureOnlyCloses() {
        val events = PayEvents().also { EventBus.getDefault().register(it) }
        PayResultActivity.markSettleScene("cartGoodsPay")
        val paid = open(PayResultActivity.PAY_SUCCESS)
        assertEquals("支付成功", paid.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("查看订单", paid.findViewById<TextView>(R.id.sbtnCommit).text.toString())
        // The event may come after setup returns, so the test waits before comparing.
        settleUntil("the paySuccess event") { events.scenes.isNotEmpty() }
        assertEquals(listOf("cartGoodsPay"), events.scenes)
        // Unregistered at once so the subscriber does not stay on the shared default bus.
        EventBus.getDefault().unregister(events)
        // its orders need a login first
        paid.findViewById<TextView>(R.id.sbtnCommit).performClick()
        // No user is logged in here, so the orders button leads to login.
        assertEquals(LoginActivity::class.java.name, startedActivity().component!!.className)

        val failed = open(PayResultActivity.PAY_FAILED)
        assertEquals("支付失败", failed.findViewById<TextView>(R.id.tvContent).text.toString())
        failed.findViewById<TextView>(R.id.sbtnCommit).performClick()
        assertTrue(failed.isFinishing)
    }
}
