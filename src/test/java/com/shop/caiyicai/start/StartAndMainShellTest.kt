/*
 * Robolectric tests of the launcher start and the main screen's tabs, run against the Backend,
 * which is started once before this class's tests and stopped after them. Screens.closeAll runs
 * after each test. The splash test waits for the splash to finish and then reads the next activity
 * it started. The tab test taps children of the bottom bar and checks that the pager and the bar
 * agree on the current tab. While logged out, the cart and me tabs only start LoginActivity;
 * EventBus posts tagged set_tab and logout, and a new intent, then move the pager. The back test
 * presses back twice in a row.
 */
package com.shop.caiyicai.start

import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import com.shop.caiyicai.MainActivity
import com.shop.caiyicai.R
import com.shop.caiyicai.app.widget.MyBottomBarLayout
import com.shop.caiyicai.host.Backend
import com.shop.caiyicai.host.Screens
import com.shop.caiyicai.host.Screens.launched
import com.shop.caiyicai.host.settleUntil
import com.shop.caiyicai.host.startedActivity
import com.shop.caiyicai.mvp.ui.activity.LoginActivity
import com.shop.caiyicai.mvp.ui.activity.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus

/** Job 1, the start from the launcher, and job 2, the main shell. */
@RunWith(RobolectricTestRunner::class)
class StartAndMainShellTest {
    companion object {
        /**
         * Start and stop run once for the whole class, so every test here runs against the same
         * started Backend.
         */
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun theSplashOpensTheMainScreenAfterItsDelayAndCloses() {
        // The intent is built as the home launcher builds it, with the MAIN action, the LAUNCHER
        // category and the app's package.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.shop.caiyicai")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        assertFalse(splash.isFinishing)

        // Waits at most 5000 ms; the next line then takes the activity the splash started from its
        // shadow.
        settleUntil("the splash to finish", timeoutMs = 5000) { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    private fun tabs(main: MainActivity) = main.findViewById<MyBottomBarLayout>(R.id.bottomLayout)
    private fun pager(main: MainActivity) = main.findViewById<ViewPager>(R.id.public_viewPager)
    /**
     * The child index in the bottom bar is the tab index, and performClick goes through the bar's
     * own click listener, as a finger tap would.
     */
    private fun tap(main: MainActivity, tab: Int) {
        tabs(main).getChildAt(tab).performClick()
    }

    @Test
    fun tabsSwitchAndCartAndMeNeedALogin() {
        val controller = launched(Robolectric.buildActivity(MainActivity::class.java).setup())
        val main = controller.get()
        tap(main, 1)
        assertEquals(1, pager(main).currentItem)
        assertEquals(1, tabs(main).currentItem)

        // logged out: the cart and me tabs stay shut and open the login screen
        tap(main, 2)
        assertEquals(LoginActivity::class.java.name, startedActivity().component!!.className)
        tap(main, 3)
        assertEquals(LoginActivity::class.java.name, startedActivity().component!!.className)
        // Both still read 1, so the two refused taps changed neither the pager nor the bar.
        assertEquals(1, pager(main).currentItem)
        assertEquals(1, tabs(main).currentItem)

        Backend.login("13800000001")
        tap(main, 3)
        assertEquals(3, pager(main).currentItem)
        assertTrue(tabs(main).getChildAt(3).isSelected)

        // the logout event and a new intent both go back to the home tab; set_tab switches
        EventBus.getDefault().post(2, "set_tab")
        settleUntil("set_tab") { pager(main).currentItem == 2 }
        EventBus.getDefault().post("logout", "logout")
        settleUntil("logout") { pager(main).currentItem == 0 }
        // The test moves off the home tab first, so the return to 0 below can only come from
        // newIntent.
        tap(main, 1)
        controller.newIntent(Intent(main, MainActivity::class.java))
        assertEquals(0, pager(main).currentItem)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = launched(Robolectric.buildActivity(MainActivity::class.java).setup()).get()
        // A true result means the first press was consumed: it shows the toast and leaves the
        // screen open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        // The second press comes right after the first, well inside two seconds, so the screen
        // finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}

