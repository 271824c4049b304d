/*
 * Checks what the WebView screens load: the caption, the last URL handed to the WebView and the
 * extra HTTP headers sent with it, all read through Robolectric's ShadowWebView. fixedPages lists
 * the screens opened without extras, each with the URL it should load when signed in and when
 * signed out. Two tests walk that table, one with a signed-in account and one without. Signed in,
 * each page outside publicPages goes through autologin with a bearer header built from the
 * account's stored token. The last test covers BadgesActivity and InterstitialActivity, which take
 * their URL from extras: an https URL on app1 is wrapped in autologin, and the two other URLs
 * tried pass through unchanged.
 */
package com.evrevex.android

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.evrevex.android.activities.AccountActivity
import com.evrevex.android.activities.AnalyticsActivity
import com.evrevex.android.activities.BadgesActivity
import com.evrevex.android.activities.CompleteAccountsActivity
import com.evrevex.android.activities.ContactUsActivity
import com.evrevex.android.activities.CouponsActivity
import com.evrevex.android.activities.HowItWorksActivity
import com.evrevex.android.activities.InterstitialActivity
import com.evrevex.android.activities.ManageCouponsActivity
import com.evrevex.android.activities.SavingsOffersActivity
import com.evrevex.android.activities.SocialSharesActivity
import com.evrevex.android.activities.TermsActivity
import com.evrevex.android.utils.TokenUtils
import com.evrevex.scan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

class WebScreensTest : AppHarness() {

    private val app1 = "https://www.rewards-app.example"
    private val app2 = "https://www.receiptapp.example"
    private val app3 = "https://www.shop.example"

    /** The screens opened without extras (by HomeActivity, SettingsActivity, SharesActivity, SignInActivity). */
    private val fixedPages: List<Triple<Class<out Activity>, String, Pair<String, String>>> = listOf(
            // screen, caption, (URL signed in, URL signed out)
            Triple(AccountActivity::class.java, "Account",
                    "$app1/customers/autologin" to "$app1/customers/sing_in"),
            Triple(AnalyticsActivity::class.java, "Analytics",
                    "$app1/customers/autologin?redirect_to=$app1/merchants/analytics" to "$app1/merchants/analytics"),
            Triple(CompleteAccountsActivity::class.java, "Compete Account",
                    "$app1/customers/autologin?redirect_to=$app1/merchants/onboardings/new" to "$app1/merchants/onboardings/new"),
            Triple(ContactUsActivity::class.java, "Contact Us",
                    "$app1/customers/autologin?redirect_to=$app1/app/customers/support_messages" to "$app1/app/customers/support_messages"),
            Triple(CouponsActivity::class.java, "Coupons",
                    "$app1/customers/autologin?redirect_to=$app1/coupons" to "$app1/coupons"),
            Triple(ManageCouponsActivity::class.java, "Manage Coupons",
                    "$app2/customers/autologin?redirect_to=$app2/employees/coupons" to "$app2/employees/coupons"),
            Triple(SocialSharesActivity::class.java, "Share",
                    "$app2/customers/autologin?redirect_to=$app2/app/customers/share" to "$app2/app/customers/share"),
            Triple(SavingsOffersActivity::class.java, "Savings",
                    "$app3/customers/autologin?redirect_to=$app3/app/customers/even/savings_offers" to "$app3/app/customers/even/savings_offers"),
            Triple(HowItWorksActivity::class.java, "How It Works",
                    "$app1/app/pages/faq" to "$app1/app/pages/faq"),
            Triple(TermsActivity::class.java, "Terms",
                    "$app2/app/pages/terms" to "$app2/app/pages/terms"))

    /**
     * These pages are loaded with no Authorization header even when signed in.
     */
    private val publicPages = setOf(HowItWorksActivity::class.java, TermsActivity::class.java)

    /**
     * Builds the header the signed-in pages must send: Bearer plus the access token that
     * TokenUtils reads from the single account's customer auth token.
     */
    private fun bearer(): Map<String, String> {
        val account = accounts.single()
        val access = TokenUtils.getAccessToken(AccountManager.get(app).peekAuthToken(account, "customer"))
        return mapOf("Authorization" to "Bearer $access")
    }

    private fun webView(screen: Activity): ShadowWebView = shadowOf(screen.findViewById<WebView>(R.id.webView))

    /** Opens [type] with [intent] and returns its caption, loaded URL and headers. */
    private fun open(type: Class<out Activity>, intent: Intent = Intent()): Triple<String, String, Map<String, String>> {
        // Only the latest load is compared, so a screen that loads more than one URL is judged by
        // its last.
        val screen = start(type, intent)
        val web = webView(screen)
        return Triple(screen.findViewById<TextView>(R.id.caption).text.toString(), web.lastLoadedUrl,
                web.lastAdditionalHttpHeaders)
    }

    @Test
    fun fixedPagesLoadThroughAutologinWhenSignedInAndTrackPageViews() {
        signIn("5551234567")
        val bearer = bearer()
        for ((type, caption, urls) in fixedPages) {
            // Public pages expect an empty header map.
            val headers = if (type in publicPages) mapOf() else bearer
            // type.simpleName labels a failure with the screen that broke.
            assertEquals(type.simpleName, Triple(caption, urls.first, headers), open(type))
        }

        val screen = start(CouponsActivity::class.java)
        val view = screen.findViewById<WebView>(R.id.webView)
        // Simulates a visit through the WebViewClient the screen installed, which is expected to
        // report a page view to the backend.
        webView(screen).webViewClient.doUpdateVisitedHistory(view, "$app1/coupons", false)
        val tracked = until { backend.tracked.firstOrNull { it.name == "page view" } }
        // The custom fields carry the visited URL and the reload flag as text; the phone comes
        // from the bearer token the tracking call carried.
        assertEquals(mapOf("url" to "$app1/coupons", "reload" to "false"), tracked.custom)
        assertEquals("5551234567", tracked.phone)
    }

    @Test
    fun fixedPagesLoadPlainWithoutAnAccount() {
        for ((type, caption, urls) in fixedPages) {
            // Without an account, every page loads its signed-out URL with no headers.
            assertEquals(type.simpleName, Triple(caption, urls.second, mapOf<String, String>()), open(type))
        }
    }

    @Test
    fun badgesAndInterstitialWrapOnlyTheAppHostEncoded() {
        fun badge(url: String) = open(BadgesActivity::class.java, Intent().putExtra("url", url).putExtra("title", "Starter"))
        // The two screens read differently cased extras: url and title, versus URL and TITLE.
        fun interstitial(url: String) = open(InterstitialActivity::class.java, Intent().putExtra("URL", url).putExtra("TITLE", "Bonus"))
        val page = "$app1/badges/1?ref=home&x=1"
        // The whole page URL is percent-encoded as one query value, with : / ? = & becoming %3A
        // %2F %3F %3D %26.
        val encoded = "https%3A%2F%2Fwww.rewards-app.example%2Fbadges%2F1%3Fref%3Dhome%26x%3D1"

        // no account: badges fall back to sign-in, the interstitial passes its URL through
        assertEquals(Triple("Starter", "$app1/customers/sing_in", mapOf<String, String>()), badge(page))
        assertEquals(Triple("Bonus", page, mapOf<String, String>()), interstitial(page))

        signIn("5551234567")
        val bearer = bearer()
        // Signed in, both screens wrap the encoded page in autologin but under different parameter
        // names: redirect_to for badges, redirect_to_url for the interstitial.
        assertEquals(Triple("Starter", "$app1/customers/autologin?redirect_to=$encoded", bearer), badge(page))
        assertEquals(Triple("Bonus", "$app1/customers/autologin?redirect_to_url=$encoded", bearer), interstitial(page))
        // another host, or the app host over plain http, passes through without a header
        for (url in listOf("https://partner.example/offer?a=1", "http://www.rewards-app.example/badges/1")) {
            // Both screens pass these through with an empty header map, even though the customer
            // is signed in.
            assertEquals(Triple("Starter", url, mapOf<String, String>()), badge(url))
            assertEquals(Triple("Bonus", url, mapOf<String, String>()), interstitial(url))
        }
    }
}
