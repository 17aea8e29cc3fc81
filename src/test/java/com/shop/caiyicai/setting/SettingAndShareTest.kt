/*
 * Tests the share QR code and the settings screen: nickname, avatar and logout, all for the fixed
 * user PHONE against Backend. userInfo() reads the user's record from the server, so each change
 * can be checked there as well as on screen. Dialogs are reached through ShadowDialog, activity
 * results are played back with receiveResult, and launched screens are closed after each test.
 */
package com.shop.caiyicai.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.UserInfo
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.mvp.ui.activity.SettingActivity
import com.shop.caiyicai.mvp.ui.activity.ShareActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.io.File

/** Jobs 32 and 33: the share QR code, and the settings (nickname, avatar, logout). */
@RunWith(RobolectricTestRunner::class)
class SettingAndShareTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()

        /**
         * Every test here uses this one user; the avatar test compares against the value it reads
         * at its own start rather than a fixed one.
         */
        const val PHONE = "13800000002"
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Parses the data object of the user/info answer into UserInfo with Gson.
     */
    private fun userInfo(): UserInfo {
        val answer = Backend.get("user/info?uid=${Backend.server.shop().userId(PHONE)}")
        return Gson().fromJson(JsonParser().parse(answer).asJsonObject.get("data"), UserInfo::class.java)
    }

    /**
     * Login comes before launch so the screen loads this user.
     */
    private fun settings(): SettingActivity {
        Backend.login(PHONE)
        return launched(Robolectric.buildActivity(SettingActivity::class.java).setup()).get()
    }

    @Test
    fun shareShowsTheUsersShareLinkAsAQrCode() {
        Backend.login(PHONE)
        val info = userInfo()
        // Put into UserManager before the screen starts; its shareUrl is what the code must carry.
        UserManager.putUserInfo(info)
        val share = launched(Robolectric.buildActivity(ShareActivity::class.java).setup()).get()
        val image = share.findViewById<ImageView>(R.id.imgQrcode)
        settleUntil("the QR code") { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's pixels into an int array, the form RGBLuminanceSource takes; decode
        // throws if it finds no QR code.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(info.shareUrl, code.text)
    }

    @Test
    fun aNewNicknameReachesTheServerAndTheScreen() {
        val settings = settings()
        settings.findViewById<View>(R.id.llytNick).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Typed into the dialog's input and confirmed; the name then has to show on screen, in a
        // toast and on the server.
        dialog.inputEditText!!.setText("新昵称")
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        settleUntil("the new nickname") { settings.findViewById<TextView>(R.id.tvNick).text.toString() == "新昵称" }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("新昵称", userInfo().nickname)
    }

    @Test
    fun aPickedAndCroppedImageIsUploadedAsTheAvatar() {
        // Granted up front so the avatar flow goes on to the album pick without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Read before the change so the test can tell the upload replaced it.
        val before = userInfo().avatar
        val settings = settings()
        settings.findViewById<View>(R.id.relytAvatar).performClick()
        val choice = ShadowDialog.getLatestDialog() as MaterialDialog
        val items = choice.recyclerView
        // Nothing lays out the choice dialog's list here, so it is measured and laid out by hand;
        // an unlaid list returns null from findViewHolderForAdapterPosition.
        items.measure(0, 0)
        items.layout(0, 0, 480, 400)
        // Item 1 is the choice that starts an ACTION_PICK.
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // the album answers with a picked image, then the crop screen with the cropped bitmap
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Three bytes are enough, since only the file's Uri is passed back.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picked Uri leads to a crop request.
        val crop = shadowOf(settings).nextStartedActivityForResult
        assertEquals("com.android.camera.action.CROP", crop.intent.action)
        // a crop screen that answers without the bitmap uploads nothing
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)).putExtra("crop", "true"))
        // Read at once, with no wait.
        assertEquals(before, userInfo().avatar)
        val cropped = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        // The cropped image comes back as a Bitmap under the data extra, which starts the upload.
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("data", cropped))

        settleUntil("the upload") { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertNotEquals(before, userInfo().avatar)
    }

    /**
     * Notes whether a logout event was posted; the posted value is not checked.
     */
    class LogoutListener {
        var posted = false

        @Subscriber(tag = "logout")
        fun onLogout(tag: String) {
            posted = true
        }
    }

    @Test
    fun logoutClearsTheLocalUserAndPostsLogout() {
        val settings = settings()
        val listener = LogoutListener()
        // Registered before the click so the post is not missed, and unregistered in finally so a
        // failed assertion does not leave it on the shared default bus.
        EventBus.getDefault().register(listener)
        try {
            settings.findViewById<View>(R.id.sbtnLogout).performClick()
            val confirm = ShadowDialog.getLatestDialog() as MaterialDialog
            assertEquals("确定登出？", confirm.contentView!!.text.toString())
            confirm.getActionButton(DialogAction.POSITIVE).performClick()
            settleUntil("the logout") { listener.posted }
            assertFalse(UserManager.isLogin())
            assertTrue(settings.isFinishing)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }
}
