/*
 * Finds the app's launcher activity through the package manager and builds it under Robolectric
 * with the launcher intent, against the ShopServer that Backend runs for the class. It prints the
 * launcher's visible texts, waits for it to finish and hand over, builds the activity it started,
 * and prints that screen after a fixed wait.
 */
package com.shop.caiyicai.host

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command's host (README): the stand-in server, then the app from its launcher as a
 * device would start it, and what the screen shows. Not a test; the normal run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = Backend.start()
        @AfterClass @JvmStatic fun stopServer() = Backend.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Takes the first activity matching the launcher intent. An empty result throws here.
        val launcherName = app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        var screen: Activity = Robolectric.buildActivity(Class.forName(launcherName) as Class<Activity>, launcher).setup().get()
        show(screen)
        // Waits up to 10 s for the launcher to finish itself. The intent it started is then read
        // from its shadow.
        settleUntil("the launcher to hand over", timeoutMs = 10000) { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        val end = System.currentTimeMillis() + 3000
        // Only time is checked, so this idles the looper for 3 s whatever the screen loads.
        settleUntil("the first screen to load") { System.currentTimeMillis() > end }
        show(screen)
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // This check runs before the type checks, so a hidden or clipped group skips its whole
        // subtree.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
