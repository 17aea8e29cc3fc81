/*
 * Exercises password login, SMS-code login or activation, registration, login-password reset and
 * pay-password setting against a ShopServer started once for the class. Each test builds a screen
 * with Robolectric, types into EditTexts and clicks buttons. It reads the outcome from the latest
 * toast, from the screen finishing, from UserManager's cached login, or from a direct
 * Backend.call. Input checks are asserted right after the click, while server answers are waited
 * for with settleUntil. SMS codes are read from the server's shop state through smsCode.
 */
package com.shop.caiyicai.login

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.shop.caiyicai.R
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.LoginActivity
import com.shop.caiyicai.mvp.ui.activity.LoginCodeActivity
import com.shop.caiyicai.mvp.ui.activity.MainLoginActivity
import com.shop.caiyicai.mvp.ui.activity.ModifyLoginPwdActivity
import com.shop.caiyicai.mvp.ui.activity.ModifyPayPwdActivity
import com.shop.caiyicai.mvp.ui.activity.RegisterActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Jobs 7, 9 to 12: password login, SMS code login or activation, register, reset login password, set pay password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Server state is shared by every test in the class. For example, the reset test changes
     * 13800000003's password to abcdef, while the code-login test signs that phone in by code.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    /**
     * Records the tag of each event posted with tag "login" on the default EventBus.
     */
    class LoginEvents {
        val seen = ArrayList<String>()

        @Subscriber(tag = "login")
        fun onLogin(tag: String) {
            seen.add(tag)
        }
    }

    /**
     * setText replaces what the field holds, so typing again overwrites earlier input, as the
     * password retypes do.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(activity: Activity, id: Int) = activity.findViewById<android.view.View>(id).performClick()

    @Test
    fun passwordLoginChecksTheInputThenCachesTheLoginAndClosesOrShowsTheServersMessage() {
        // Registered before the screen exists, so the login event cannot be missed.
        val events = LoginEvents().also { EventBus.getDefault().register(it) }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A ten-digit phone with no password fails the completeness check. With the password
        // filled, the same phone then fails the format check. So completeness is checked first.
        type(login, R.id.edtPhone, "1380000000")
        click(login, R.id.sbtnLogin)
        assertEquals("请将信息输入完整", ShadowToast.getTextOfLatestToast())
        type(login, R.id.edtPassword, "123456")
        click(login, R.id.sbtnLogin)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())

        // A well-formed phone with a wrong password reaches the server. The toast is then the
        // server's refusal, and nothing is cached.
        type(login, R.id.edtPhone, "13800000001")
        type(login, R.id.edtPassword, "654321")
        click(login, R.id.sbtnLogin)
        settleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertFalse(UserManager.isLogin)

        type(login, R.id.edtPassword, "123456")
        click(login, R.id.sbtnLogin)
        // Waits for the screen to close. The cached id must then equal the server's id for that
        // phone.
        settleUntil("the login") { login.isFinishing }
        assertEquals("\u767b\u5f55\u6210\u529f", ShadowToast.getTextOfLatestToast())
        assertEquals(Backend.server.shop().userId("13800000001"), UserManager.loginInfo!!.id)
        // Exactly one "login" event was posted across both login attempts.
        assertEquals(listOf("login"), events.seen)
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun phoneEntryChecksThePhone() {
        val entry = Robolectric.buildActivity(MainLoginActivity::class.java).setup().get()
        // An empty phone and a six-digit phone each toast at once, without starting a screen.
        click(entry, R.id.sbtnCommit)
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        type(entry, R.id.edtPhone, "138000")
        click(entry, R.id.sbtnCommit)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())

        // a whole number goes on to the code screen, and this one closes
        type(entry, R.id.edtPhone, "13800000003")
        click(entry, R.id.sbtnCommit)
        val code = startedActivity()
        assertEquals(LoginCodeActivity::class.java.name to "13800000003", code.component!!.className to code.getStringExtra("phone"))
        // The entry screen finishes itself once it hands over.
        assertTrue(entry.isFinishing)
    }

    @Test
    fun theLoginScreenLinksToRegisterPasswordResetAndPhoneLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.sbtnRegister)
        assertEquals(RegisterActivity::class.java.name, startedActivity().component!!.className)
        click(login, R.id.tvModifyPwd)
        assertEquals(ModifyLoginPwdActivity::class.java.name, startedActivity().component!!.className)
        click(login, R.id.tvLoginPhone)
        assertEquals(MainLoginActivity::class.java.name, startedActivity().component!!.className)
        assertTrue(login.isFinishing)
    }

    /**
     * setup() runs the full lifecycle, which starts the screen's check of whether the phone is
     * bound.
     */
    private fun codeScreen(phone: String): LoginCodeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity::class.java).putExtra("phone", phone)
        return Robolectric.buildActivity(LoginCodeActivity::class.java, intent).setup().get()
    }

    private fun sendCode(screen: LoginCodeActivity, phone: String): String {
        click(screen, R.id.sbtnMsgCode)
        // Waits until the server holds a code for this phone, so the returned value is non-null.
        settleUntil("the SMS code") { Backend.server.shop().smsCode(phone) != null }
        return Backend.server.shop().smsCode(phone)
    }

    @Test
    fun aRegisteredPhoneLogsInByCodeAndANewOneActivatesWithAnInviteCode() {
        // a code sent before the bind check has answered waits for it
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity::class.java).putExtra("phone", "13800000003")
        // Only create() runs, with no settling, so the bind check has not answered when commit is
        // clicked, and the screen stays open.
        val early = Robolectric.buildActivity(LoginCodeActivity::class.java, intent).create().get()
        type(early, R.id.edtSmsCode, "000000")
        click(early, R.id.sbtnCommit)
        assertFalse(early.isFinishing)

        val known = codeScreen("13800000003")
        // The commit button's tag holds the bind check's answer: true for a registered phone,
        // false for a new one, as checked below.
        settleUntil("the login branch") { known.findViewById<android.view.View>(R.id.sbtnCommit)?.tag == true }
        click(known, R.id.sbtnCommit)
        // An empty code toasts before any server call.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast())
        type(known, R.id.edtSmsCode, sendCode(known, "13800000003"))
        click(known, R.id.sbtnCommit)
        settleUntil("the code login") { known.isFinishing }
        assertEquals(Backend.server.shop().userId("13800000003"), UserManager.loginInfo!!.id)

        // Clears the cached login, so the phone checked at the end comes from the activation.
        UserManager.clearUserData()
        val fresh = codeScreen("13700000009")
        settleUntil("the register branch") { fresh.findViewById<android.view.View>(R.id.sbtnCommit)?.tag == false }
        type(fresh, R.id.edtSmsCode, sendCode(fresh, "13700000009"))
        click(fresh, R.id.sbtnCommit)
        // A new phone also needs an invite code before it can activate.
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast())
        type(fresh, R.id.edtRecommendCode, "A001")
        click(fresh, R.id.sbtnCommit)
        settleUntil("the activation") { fresh.isFinishing }
        assertEquals("13700000009", UserManager.loginInfo!!.phone)
    }

    @Test
    fun registerChecksThePasswordLengthThenLogsIn() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        type(screen, R.id.edtPhone, "13600000001")
        click(screen, R.id.sbtnMsgCode)
        settleUntil("the SMS code") { Backend.server.shop().smsCode("13600000001") != null }
        type(screen, R.id.edtMsgCode, Backend.server.shop().smsCode("13600000001"))
        type(screen, R.id.edtInviteCode, "B002")
        // Five characters is below the six-character minimum and is refused locally.
        type(screen, R.id.edtPassword, "12345")
        click(screen, R.id.sbtnRegister)
        assertEquals("密码最少为6位", ShadowToast.getTextOfLatestToast())
        type(screen, R.id.edtPassword, "123456")
        click(screen, R.id.sbtnRegister)
        settleUntil("the registration") { screen.isFinishing }
        assertEquals("13600000001", UserManager.loginInfo!!.phone)
        // A fresh server login with 123456 proves that registration stored the password.
        assertTrue(Backend.call("user/login", "phone" to "13600000001", "password" to "123456").contains("\"success\":true"))
    }

    @Test
    fun resetLoginPasswordShowsTheServersAnswerAndCloses() {
        val screen = Robolectric.buildActivity(ModifyLoginPwdActivity::class.java).setup().get()
        type(screen, R.id.edtPhone, "13800000003")
        click(screen, R.id.sbtnMsgCode)
        settleUntil("the SMS code") { Backend.server.shop().smsCode("13800000003") != null }
        // Picks a code sure to be wrong: 000000, or 999999 if 000000 happens to be the real code.
        type(screen, R.id.edtMsgCode, "000000".takeIf { it != Backend.server.shop().smsCode("13800000003") } ?: "999999")
        type(screen, R.id.edtPassword, "abcdef")
        type(screen, R.id.edtComfirmPwd, "abcdef")
        click(screen, R.id.sbtnConfirm)
        settleUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        type(screen, R.id.edtMsgCode, Backend.server.shop().smsCode("13800000003"))
        click(screen, R.id.sbtnConfirm)
        settleUntil("the change") { screen.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // Logging in with abcdef proves the server changed the password.
        assertTrue(Backend.call("user/login", "phone" to "13800000003", "password" to "abcdef").contains("\"success\":true"))
    }

    @Test
    fun settingThePayPasswordMarksTheCachedLogin() {
        // Caches a login first. The check at the end reads the cached LoginInfo and its id.
        Backend.login("13800000002")
        val screen = Robolectric.buildActivity(ModifyPayPwdActivity::class.java).setup().get()
        type(screen, R.id.edtPhone, "13800000002")
        click(screen, R.id.sbtnMsgCode)
        settleUntil("the SMS code") { Backend.server.shop().smsCode("13800000002") != null }
        type(screen, R.id.edtMsgCode, Backend.server.shop().smsCode("13800000002"))
        type(screen, R.id.edtPassword, "111111")
        // Mismatched entries are refused locally, before any server call.
        type(screen, R.id.edtComfirmPwd, "111112")
        click(screen, R.id.sbtnConfirm)
        assertEquals("前后密码不一致", ShadowToast.getTextOfLatestToast())
        type(screen, R.id.edtComfirmPwd, "111111")
        click(screen, R.id.sbtnConfirm)
        settleUntil("the change") { screen.isFinishing }
        assertTrue(UserManager.loginInfo!!.enablePayPwd())
        // Checks both the cached flag and the server's own record of the pay password.
        assertTrue(Backend.call("user/payPassword/check", "uid" to UserManager.loginInfo!!.id!!, "payPwd" to "111111").contains("\"success\":true"))
    }
}
