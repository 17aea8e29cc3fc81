/*
 * Robolectric tests that start the local Backend once for the class and seed addresses through its
 * calls. Each test logs in by phone number, launches a real screen and drives its views, then
 * checks both the text on screen and what the server stored. Waits go through settleUntil with a
 * label and a condition, because loading and list layout finish after the click that starts them.
 */
package com.shop.caiyicai.address

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.shop.caiyicai.R
import com.shop.caiyicai.entity.Address
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.mvp.ui.activity.AddressEditActivity
import com.shop.caiyicai.mvp.ui.activity.AddressListActivity
import com.shop.caiyicai.mvp.ui.activity.AddressOptActivity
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

/** Jobs 20 to 22: the address list, editing an address with the region picker, and picking one. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    /**
     * Returns the server's address list for uid as raw text; the tests match JSON fragments in it
     * instead of parsing it.
     */
    private fun addresses(uid: String) = Backend.get("address/list?uid=$uid")

    /**
     * Adds a non-default address in 北京市; only the name and the phone differ between calls.
     */
    private fun add(uid: String, name: String, phone: String) =
            Backend.call("address/add", "uid" to uid, "name" to name, "phone" to phone, "area" to "北京市", "detail" to "1号", "defaultAddress" to "0")

    private fun row(list: RecyclerView, position: Int): View {
        // A row is read only after pending adapter updates and layout are done and its holder
        // exists, so the holder is there when it is read below.
        settleUntil("row $position") { !list.hasPendingAdapterUpdates() && !list.isLayoutRequested && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the item with this text in the dialog on screen. */
    private fun pick(text: String) {
        // Each pick reads the newest dialog, so the province, city and district picks each act on
        // the dialog that the previous pick left on top.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView
        // first throws NoSuchElementException when no item's text matches; the click passes a
        // fresh view from the adapter.
        val position = (0 until items.adapter.count).first { items.adapter.getItem(it).toString() == text }
        items.performItemClick(items.adapter.getView(position, null, items), position, position.toLong())
    }

    @Test
    fun editChecksTheFormPicksTheRegionAndAdds() {
        Backend.login("13800000002")
        val edit = Robolectric.buildActivity(AddressEditActivity::class.java).setup().get()
        val commit = edit.findViewById<View>(R.id.sbtnCommit)
        commit.performClick()
        // An empty form is refused with a toast before the phone is checked at all.
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast())

        edit.findViewById<EditText>(R.id.edtName).setText("李四")
        // This seven-digit phone passes the completeness check but fails the phone check on a
        // later tap.
        edit.findViewById<EditText>(R.id.edtPhone).setText("1390000")
        edit.findViewById<EditText>(R.id.edtArea).setText("2号楼")
        edit.findViewById<View>(R.id.tvLocation).performClick()
        settleUntil("the provinces") { ShadowDialog.getLatestDialog() is AlertDialog }
        pick("广东省")
        pick("广州市")
        pick("天河区")
        // The three picks are joined with single spaces, and the saved address later stores the
        // same string as its area.
        assertEquals("广东省 广州市 天河区", edit.findViewById<TextView>(R.id.tvLocation).text.toString())

        Thread.sleep(2100) // the button takes one tap in two seconds
        commit.performClick()
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.edtPhone).setText("13900000001")
        Thread.sleep(2100)
        commit.performClick()
        // Saving finishes the screen; the stored record then carries the picked region and
        // defaultAddress 1.
        settleUntil("the saved address") { edit.isFinishing }
        val saved = addresses(Backend.server.shop().userId("13800000002"))
        assertTrue(saved, saved.contains("\"area\":\"广东省 广州市 天河区\"") && saved.contains("\"defaultAddress\":\"1\""))
    }

    @Test
    fun theListMasksPhonesSetsTheDefaultAndDeletes() {
        val uid = Backend.server.shop().userId("13800000003")
        // Both seeded addresses are non-default, and the list is expected in the order they were
        // added: 甲, then 乙.
        add(uid, "甲", "13911112222")
        add(uid, "乙", "13933334444")
        Backend.login("13800000003")
        val screen = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        settleUntil("the addresses") { screen.findViewById<RecyclerView>(R.id.public_recyclerView)?.adapter?.itemCount == 2 }
        val list = screen.findViewById<RecyclerView>(R.id.public_recyclerView)
        // The list keeps the first three and last four digits with four stars between them, so
        // 13911112222 becomes 139****2222.
        assertEquals("139****2222", row(list, 0).findViewById<TextView>(R.id.tvPhone).text.toString())

        row(list, 1).findViewById<CheckBox>(R.id.checkBox).performClick()
        settleUntil("the new default") { row(list, 1).findViewById<TextView>(R.id.tvCheckBox).text.toString() == "默认地址" }
        // The match relies on the server writing defaultAddress, detail and name next to each
        // other, in that order.
        assertTrue(addresses(uid), addresses(uid).contains("\"defaultAddress\":\"1\",\"detail\":\"1号\",\"name\":\"乙\""))

        row(list, 0).findViewById<View>(R.id.tvDel).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        settleUntil("the delete") { list.adapter!!.itemCount == 1 }
        assertEquals("乙", row(list, 0).findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun thePickerTicksTheCurrentAddressAndReturnsTheOneTapped() {
        val uid = Backend.server.shop().userId("13800000001")
        add(uid, "丙", "13955556666")
        add(uid, "丁", "13977778888")
        // Collects every addressId of this user in server order, so the row count below does not
        // depend on how many addresses the user already had.
        val current = Regex("\"addressId\":\"(\\w+)\"").findAll(addresses(uid)).map { it.groupValues[1] }.toList()
        Backend.login("13800000001")
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressOptActivity::class.java).putExtra("addressId", current[0])
        val screen = Robolectric.buildActivity(AddressOptActivity::class.java, intent).setup().get()
        settleUntil("the addresses") { screen.findViewById<RecyclerView>(R.id.public_recyclerView)?.adapter?.itemCount == current.size }
        val list = screen.findViewById<RecyclerView>(R.id.public_recyclerView)
        // The address passed in as addressId is ticked, and the other rows hide their checkbox as
        // INVISIBLE rather than GONE.
        assertTrue(row(list, 0).findViewById<CheckBox>(R.id.checkBox).isChecked)
        assertEquals(View.INVISIBLE, row(list, 1).findViewById<CheckBox>(R.id.checkBox).visibility)

        row(list, 1).performClick()
        // Tapping a row finishes the screen at once, with no wait, and returns that row's Address
        // under "address".
        assertTrue(screen.isFinishing)
        assertEquals(current[1], shadowOf(screen).resultIntent.getParcelableExtra<Address>("address")!!.addressId)
    }
}
