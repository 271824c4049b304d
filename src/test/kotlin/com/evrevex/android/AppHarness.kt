package com.evrevex.android

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.evrevex.android.utils.TokenUtils
import com.evrevex.backend.StubBackend
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Runs each test against a fresh stub backend, with the app's API setting pointed at it. MyApplication builds its
 * graph as on a device; the graph creates its API client when the first screen is injected, after this setup.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {
    lateinit var backend: StubBackend
    val app: Application get() = RuntimeEnvironment.getApplication()
    val accounts: Array<Account> get() = AccountManager.get(app).getAccountsByType("com.evrevex.merchant")

    @Before
    fun startBackend() {
        backend = StubBackend().start()
        System.setProperty("evrevex.api.url", backend.url)
    }

    @After
    fun stopBackend() = backend.stop()

    /** Idles the main looper (Retrofit answers through it) until [value] gives something. */
    fun <T> until(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
            Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** The class name of the next screen that the app starts, once it starts one. */
    fun nextScreen(): String = until { shadowOf(app).nextStartedActivity }.component!!.className

    fun toast(): String = until { ShadowToast.getTextOfLatestToast() }

    /** Signs a customer in as the sign-in screens leave it: the account with its "customer" tokens. */
    fun signIn(phone: String, tags: List<String> = listOf(), employerId: Int? = null) {
        backend.addCustomer(phone, "secret", 12.5, tags, employerId)
        val (access, refresh) = backend.issueTokens(phone)
        val account = Account(phone, "com.evrevex.merchant")
        AccountManager.get(app).addAccountExplicitly(account, null, null)
        AccountManager.get(app).setAuthToken(account, "customer", TokenUtils.encodeTokens(access, refresh))
    }
}
