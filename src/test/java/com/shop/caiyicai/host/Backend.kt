package com.shop.caiyicai.host

import android.content.Intent
import android.os.Looper
import com.shop.caiyicai.app.config.UserManager
import com.shop.caiyicai.entity.LoginInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer
import java.time.Duration

/**
 * The stand-in server for one test class, and the app pointed at it through the base-URL setting
 * (read when each test's Application starts).
 */
object Backend {
    lateinit var server: ShopServer

    fun start() {
        // Port 0 lets the system pick a free port, and baseUrl reports the one it chose.
        server = ShopServer().start(0)
        // This must be set before any test's Application starts, because the app reads it there.
        System.setProperty("caiyicai.baseurl", server.baseUrl())
    }

    fun stop() = server.stop()

    /** A call to the stand-in as another client would make it (a form post); answers its JSON. */
    fun call(path: String, vararg params: Pair<String, String>): String {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.baseUrl() + path).post(form).build()
        // This blocks the test thread until the answer arrives, and it throws if the answer has no
        // body.
        return OkHttpClient().newCall(request).execute().body()!!.string()
    }

    /** A read of the stand-in as another client would make it (a GET); answers its JSON. */
    fun get(path: String): String =
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().body()!!.string()

    /** A user of one test alone (the stand-in's state lasts for the class), with password 123456. */
    fun newUser(phone: String): String {
        // The code is read back from the server's state, since no SMS is ever sent.
        call("user/sms/send", "phone" to phone)
        call("user/registerByPassword", "phone" to phone, "code" to server.shop().smsCode(phone), "password" to "123456")
        return phone
    }

    /** Logs the app in as the stand-in's user with this phone (seeded password), as a finished login leaves it. */
    fun login(phone: String) {
        // The login answer's "data" object has the shape the app caches as LoginInfo.
        val answer = JsonParser().parse(call("user/login", "phone" to phone, "password" to "123456")).asJsonObject
        UserManager.cacheLoginInfo(Gson().fromJson(answer.get("data"), LoginInfo::class.java))
    }
}

/** The screens a test opened, closed after it so that their EventBus subscribers do not outlive it. */
object Screens {
    private val open = ArrayList<ActivityController<*>>()

    /**
     * It returns the controller it was given, so the caller can chain .get().
     */
    fun <T : ActivityController<*>> launched(controller: T): T = controller.also { open.add(it) }

    fun closeAll() {
        // Pause, stop, destroy follows the lifecycle order the activities expect.
        open.forEach { it.pause().stop().destroy() }
        open.clear()
    }
}

/** Lets the main thread run (requests finish on other threads) until [done] holds. */
fun settleUntil(what: String, timeoutMs: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round runs 20 ms of looper time, then sleeps 10 ms of real time so request threads
        // can finish. The deadline is counted in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        // fail throws, which ends the loop.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The next screen the app started (ARouter starts it from its own thread when interceptors run). */
fun startedActivity(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // peek leaves the intent queued and nextStartedActivity then removes it, so each started
    // screen is answered once.
    settleUntil("a started screen") { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}
