/*
 * Robolectric tests of the wallet, its balance and diamond bills, withdrawing, binding a card and
 * the friends list, run against the Backend, which is started once before this class's tests. The
 * helpers read the Backend's shop for user ids, balances and orders, and call its endpoints to
 * prepare data before a screen opens. payPreSale adds an address, logs in, opens the settle screen
 * for a pre-sale good, commits and types the payment password. After that, each test waits with
 * settleUntil for the outcome, which is either the screen finishing or a toast. Each test logs in
 * before it opens a screen, and Screens.closeAll runs after each test.
 */
package com.shop.caiyicai.wallet

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shop.caiyicai.R
import com.shop.caiyicai.app.widget.PaypwdInputView
import com.shop.caiyicai.entity.CardInfo
import com.shop.caiyicai.entity.Friend
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.BindAccountActivity
import com.shop.caiyicai.mvp.ui.activity.FriendActivity
import com.shop.caiyicai.mvp.ui.activity.PayResultActivity
import com.shop.caiyicai.mvp.ui.activity.SettleActivity
import com.shop.caiyicai.mvp.ui.activity.WalletActivity
import com.shop.caiyicai.mvp.ui.activity.WithdrawActivity
import com.shop.caiyicai.mvp.ui.fragment.BillFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 28 to 31: the wallet and its bills, withdrawing, binding a card, and friends. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()

        /**
         * The phone of the user most tests act as; shop.userId turns it into the uid that the
         * endpoints take.
         */
        const val RICH = "13800000001"
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * A getter, so the shop is read from Backend.server again on each use.
     */
    private val shop get() = Backend.server.shop()

    /**
     * Binds a card ending in 5678; the withdraw test later expects the account row to read
     * 招商银行（5678）.
     */
    private fun addCard(phone: String) = Backend.call("wallet/cards/add", "uid" to shop.userId(phone), "name" to "小明",
            "bankName" to "招商银行", "cardNo" to "6222000012345678")

    /**
     * Null until the fragment has a view, its list and a BaseQuickAdapter, so a wait on a row
     * count stays false until the page has loaded.
     */
    private fun rows(page: Fragment) = (page.view?.findViewById<RecyclerView>(R.id.public_recyclerView)?.adapter as? BaseQuickAdapter<*, *>)?.data?.size

    /**
     * Gives "" for a missing view or empty text, which is why isNotEmpty serves as the sign that a
     * screen has loaded.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** Checks out [num] of pre-sale good 50 (250.0 and 5 diamonds each, no freight) and pays from the wallet. */
    private fun payPreSale(num: Int): SettleActivity {
        // Adds an address flagged as the default for RICH before the settle screen opens.
        Backend.call("address/add", "uid" to shop.userId(RICH), "name" to "小明", "phone" to "13912345678",
                "area" to "上海市 上海市 徐汇区", "detail" to "3号", "defaultAddress" to "1")
        Backend.login(RICH)
        val intent = Intent(RuntimeEnvironment.getApplication(), SettleActivity::class.java).putExtra("settleScene", "goodsPay")
                .putExtra("goodJson", """[{"goodId":50,"num":$num,"price":250.0,"name":"预售商品50"}]""")
        val settle = launched(Robolectric.buildActivity(SettleActivity::class.java, intent).setup()).get()
        settleUntil("the totals") { text(settle, R.id.tvTotalPrice).isNotEmpty() }
        settle.findViewById<View>(R.id.sbtnCommit).performClick()
        // Waits for the fragment's view, because a fragment can be found by its tag before its
        // view has been created.
        settleUntil("the password dialog") { settle.supportFragmentManager.findFragmentByTag("PasswordDialog")?.view != null }
        // The method returns straight after typing the password; each caller waits for the outcome
        // itself.
        settle.supportFragmentManager.findFragmentByTag("PasswordDialog")!!.view!!.findViewById<PaypwdInputView>(R.id.pwdInputView).setText("654321")
        return settle
    }

    @Test
    fun walletShowsEachFundAndItsBillsPageByPage() {
        // a pre-sale good paid from the wallet costs 5 of the 20 diamonds too
        val settle = payPreSale(1)
        settleUntil("the payment") { settle.isFinishing }
        assertEquals(PayResultActivity::class.java.name, startedActivity().component!!.className)
        addCard(RICH)
        // 31 withdrawals of 1 are more rows than the first page of 30, so the balance bills must
        // load a second page.
        repeat(31) { Backend.call("wallet/withdraw", "uid" to shop.userId(RICH), "money" to "1") }
        // Read after the withdrawals; the screen must show it in the same Double form, for example
        // 219.0 rather than 219.
        val balance = shop.balance(shop.userId(RICH))
        Backend.login(RICH)
        val wallet = launched(Robolectric.buildActivity(WalletActivity::class.java).setup()).get()
        settleUntil("the funds") { text(wallet, R.id.tvPrice) == "$balance" }
        assertEquals("余额", text(wallet, R.id.tvTitle))
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.sbtnCommit).visibility)
        wallet.findViewById<View>(R.id.sbtnCommit).performClick()
        assertEquals(WithdrawActivity::class.java.name, startedActivity().component!!.className)

        // the balance bills: a first page of 30, then the rest
        val bills = wallet.supportFragmentManager.fragments.filterIsInstance<BillFragment>().first { it.arguments!!.getString("billType") == "0" }
        settleUntil("the first page") { rows(bills) == 30 }
        val list = bills.view!!.findViewById<RecyclerView>(R.id.public_recyclerView)
        // Scrolling to the last row is what asks for the next page; the wait after it expects more
        // than 30 rows.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settleUntil("the second page") { rows(bills)!! > 30 }
        // below the header, the newest bill: a withdrawal takes money away
        list.scrollToPosition(0)
        // Position 1 is the first bill, since 0 is the header; the wait also lets the layout
        // finish so that the view holder exists.
        settleUntil("the first bill") { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(1) != null }
        val newest = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The withdrawals came after the payment, so the newest bill is a withdrawal of 1, shown
        // as -1.0.
        assertEquals("提现" to "-1.0", newest.findViewById<TextView>(R.id.tvType).text.toString() to newest.findViewById<TextView>(R.id.tvMoney).text.toString())

        // the diamonds tab: its amount, no withdraw button
        wallet.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        assertEquals("彩钻", text(wallet, R.id.tvTitle))
        // 20 diamonds minus the 5 for one pre-sale good leave 15.
        assertEquals("15", text(wallet, R.id.tvPrice))
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.sbtnCommit).visibility)
        val diamonds = wallet.supportFragmentManager.fragments.filterIsInstance<BillFragment>().first { it.arguments!!.getString("billType") == "1" }
        settleUntil("the diamonds bill") { rows(diamonds) == 1 }
        val spent = diamonds.view!!.findViewById<RecyclerView>(R.id.public_recyclerView)
        settleUntil("its row") { !spent.isLayoutRequested && spent.findViewHolderForAdapterPosition(1) != null }
        val bill = spent.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("彩钻商品购买" to "-5.0", bill.findViewById<TextView>(R.id.tvType).text.toString() to bill.findViewById<TextView>(R.id.tvMoney).text.toString())
    }

    @Test
    fun aPreSaleGoodNeedsItsDiamonds() {
        val uid = shop.userId(RICH)
        // The order count is taken before paying, so the check after the refusal shows that no
        // order was added.
        val orders = shop.orderIds(uid).size
        // Five goods at 5 diamonds each need 25, more than the 20 the user holds before any
        // payment.
        payPreSale(5)
        settleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "彩钻不足" }
        assertEquals(orders, shop.orderIds(uid).size)
    }

    private fun withdraw(phone: String): WithdrawActivity {
        Backend.login(phone)
        val screen = launched(Robolectric.buildActivity(WithdrawActivity::class.java).setup()).get()
        // Waits until the balance is shown, which means the screen has loaded its data.
        settleUntil("the balance") { text(screen, R.id.tvBalance).isNotEmpty() }
        return screen
    }

    @Test
    fun withdrawChecksTheAccountAndAmountThenMovesTheBalance() {
        // This user has bound no card, so the commit is refused with the bind-first toast.
        val noCard = withdraw("13800000003")
        noCard.findViewById<View>(R.id.sbtnCommit).performClick()
        assertEquals("请先绑定收款账户", ShadowToast.getTextOfLatestToast())
        // the account row binds a card, and the card bound comes back to it
        noCard.findViewById<View>(R.id.tvAccount).performClick()
        val bind = startedActivity()
        assertEquals(BindAccountActivity::class.java.name, bind.component!!.className)
        val card = CardInfo().apply { bankName = "工商银行"; cardNo = "6212000011112222" }
        // Hands the screen the result BindAccountActivity would return; the account row then shows
        // the bank and the last four digits of 6212000011112222, which are 2222.
        shadowOf(noCard).receiveResult(bind, Activity.RESULT_OK, Intent().putExtra("cardInfo", card))
        assertEquals("工商银行（2222）", text(noCard, R.id.tvAccount))

        addCard(RICH)
        val uid = shop.userId(RICH)
        val before = shop.balance(uid)
        val screen = withdraw(RICH)
        assertEquals("招商银行（5678）", text(screen, R.id.tvAccount))
        assertEquals("￥$before", text(screen, R.id.tvBalance))
        screen.findViewById<View>(R.id.sbtnCommit).performClick()
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast())
        // One more than the balance, so the amount check refuses it.
        screen.findViewById<EditText>(R.id.edtMoney).setText("${before + 1}")
        screen.findViewById<View>(R.id.sbtnCommit).performClick()
        assertEquals("输入金额不能多于账户可用余额", ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.edtMoney).setText("10")
        screen.findViewById<View>(R.id.sbtnCommit).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        settleUntil("the new balance") { text(screen, R.id.tvBalance) == "￥${before - 10}" }
        // The 0.001 tolerance absorbs Double rounding in the subtraction.
        assertEquals(before - 10, shop.balance(uid), 0.001)
    }

    @Test
    fun bindAccountChecksTheFormAndReturnsTheCard() {
        Backend.login("13800000002")
        val screen = launched(Robolectric.buildActivity(BindAccountActivity::class.java).setup()).get()
        screen.findViewById<EditText>(R.id.edtBankName).setText("工商银行")
        screen.findViewById<EditText>(R.id.edtAccount).setText("6212000011112222")
        screen.findViewById<View>(R.id.sbtnCommit).performClick()
        // Bank and account are filled but the name is empty, so the form is refused.
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.edtName).setText("小红")
        screen.findViewById<View>(R.id.sbtnCommit).performClick()
        settleUntil("the card returned") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val card = shadowOf(screen).resultIntent.getParcelableExtra<CardInfo>("cardInfo")!!
        assertEquals("工商银行" to "6212000011112222", card.bankName to card.cardNo)
        // Checks that the card was saved on the Backend as well as handed back in the result
        // intent.
        val cards = Backend.get("wallet/cards?uid=${shop.userId("13800000002")}")
        assertTrue(cards, cards.contains("6212000011112222"))
    }

    @Test
    fun friendsListTheUsersThisOneInvited() {
        Backend.login(RICH)
        val screen = launched(Robolectric.buildActivity(FriendActivity::class.java).setup()).get()
        val page = screen.supportFragmentManager.fragments.first()
        settleUntil("the friends") { rows(page) == 2 }
        val friends = (page.view!!.findViewById<RecyclerView>(R.id.public_recyclerView).adapter as BaseQuickAdapter<*, *>).data.map { it as Friend }
        // The list must hold exactly these two friends, in this order.
        assertEquals(listOf("小红" to "B002", "小刚" to "C003"), friends.map { it.nickname to it.id })
    }
}
