/*
 * Drives the home screen and the screens around it through Robolectric against the harness's
 * backend. It checks the balance display, tag-driven layout, navigation, camera checks, what
 * happens after a scan, notification dialogs, error toasts and the settings screen. Each test
 * signs in first, then builds a screen with home() or start(). Assertions on loaded data go
 * through until, whose blocks return null until the expected value shows. Changes made to the
 * backend customer reach a screen only after it loads again, which reloadWith forces with pause()
 * and resume().
 */
package com.evrevex.android

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.evrevex.android.activities.AccountActivity
import com.evrevex.android.activities.AnalyticsActivity
import com.evrevex.android.activities.BadgesActivity
import com.evrevex.android.activities.CompleteAccountsActivity
import com.evrevex.android.activities.ContactUsActivity
import com.evrevex.android.activities.CouponsActivity
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.HowItWorksActivity
import com.evrevex.android.activities.InterstitialActivity
import com.evrevex.android.activities.ManageCouponsActivity
import com.evrevex.android.activities.RewardsActivity
import com.evrevex.android.activities.SavingsOffersActivity
import com.evrevex.android.activities.SettingsActivity
import com.evrevex.android.activities.SharesActivity
import com.evrevex.android.activities.camera3.MainActivity
import com.evrevex.android.activities.fotoapparat.FotoapparatActivity
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.services.RatingService
import com.evrevex.scan.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class HomeJobsTest : AppHarness() {
    private val phone = "5551234567"
    /**
     * Fetched anew on each use, so edits land on the backend's current record for this phone; the
     * !! throws if the backend has no customer for it.
     */
    private val customer get() = backend.customer(phone)!!

    /** HomeActivity set up on a device with a camera whose permission is granted; [created] sees it before it starts. */
    private fun home(intent: Intent = Intent(), created: (HomeActivity) -> Unit = {}): ActivityController<HomeActivity> {
        // Granted before the screen exists, so the scan button's permission check passes until a
        // test denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // The created hook runs between create() and start(), so anything it attaches sees views
        // added during start and resume, as the coin count in the scan test needs.
        return Robolectric.buildActivity(HomeActivity::class.java, intent.setClass(app, HomeActivity::class.java)).create()
                .also { created(it.get()) }.start().postCreate(null).resume().visible()
    }

    /**
     * Matches the whole text with its dollar sign; takeIf gives null for any other text, so until
     * keeps waiting instead of failing on a stale balance.
     */
    private fun HomeActivity.shows(balance: String) =
            until { findViewById<TextView>(R.id.balance).text.toString().takeIf { it == balance } }

    /** Changes the balance, resumes the screen and waits for it to show the new one. */
    private fun ActivityController<HomeActivity>.reloadWith(balance: String) {
        // The screen does not see this value until the pause and resume below make it load again.
        customer.balance = BigDecimal(balance)
        pause().resume()
        get().shows("$$balance")
    }

    /**
     * A purchase path opens as an ACTION_VIEW intent, and its data URI is what the tests compare
     * with the reward's URL.
     */
    private fun purchasePath(): String = until { shadowOf(app).nextStartedActivity }.let {
        assertEquals(Intent.ACTION_VIEW, it.action)
        it.dataString!!
    }

    /**
     * Resets after reading, so a later call waits for a new dialog rather than returning this one,
     * and getLatestAlertDialog is null again for the assertNull checks.
     */
    private fun alert(): AlertDialog = until { ShadowAlertDialog.getLatestAlertDialog() }.also { ShadowAlertDialog.reset() }

    @Test
    fun homeShowsBalanceAndRewardsAndStartsTheirPurchasePath() {
        // The beta_rewards tag makes the featured grid VISIBLE; without it the grid is INVISIBLE,
        // as the tag test shows.
        signIn(phone, listOf("beta_rewards"))
        val home = home().get()
        home.shows("$12.50")
        val grid = home.findViewById<GridView>(R.id.featured_rewards)
        assertEquals(View.VISIBLE, grid.visibility)
        // Five cells: four rewards at positions 0 to 3 and the More cell at position 4.
        assertEquals(5, grid.adapter.count)
        grid.performItemClick(null, 0, 0)
        assertEquals("https://www.amazon.com", purchasePath())
    }

    @Test
    fun moreCellAndButtonsOpenTheirScreens() {
        signIn(phone)
        val home = home().get()
        home.shows("$12.50")
        val grid = home.findViewById<GridView>(R.id.featured_rewards)
        // the cell one past the four rewards is "more"; the one before it is the last reward
        assertEquals("More", (grid.adapter.getView(4, null, grid) as TextView).text)
        // More opens the full rewards list, while position 3, the last reward, starts that
        // reward's purchase path.
        grid.performItemClick(null, 4, 4)
        assertEquals(RewardsActivity::class.java.name, nextScreen())
        grid.performItemClick(null, 3, 3)
        assertEquals("https://www.bestbuy.com", purchasePath())

        // Each click is checked at once, so each button consumes exactly one started intent; both
        // more and rewards lead to RewardsActivity.
        listOf(R.id.more to RewardsActivity::class.java, R.id.settings to SettingsActivity::class.java,
                R.id.account to AccountActivity::class.java, R.id.referral to SharesActivity::class.java,
                R.id.rewards to RewardsActivity::class.java, R.id.how_it_works to HowItWorksActivity::class.java,
                R.id.contact_us to ContactUsActivity::class.java).forEach { (id, screen) ->
            home.findViewById<View>(id).performClick()
            assertEquals(screen.name, nextScreen())
        }
    }

    @Test
    fun tagsSwitchBadgesCouponsAndOffers() {
        signIn(phone)
        val controller = home()
        val home = controller.get()
        home.shows("$12.50")
        val badges = home.findViewById<View>(R.id.badgesLayout)
        val grid = home.findViewById<View>(R.id.featured_rewards)
        val coupons = home.findViewById<Button>(R.id.coupons)
        // With no tags, badges and the grid are INVISIBLE but boostLayout is GONE.
        assertEquals(View.INVISIBLE, badges.visibility)
        assertEquals(View.INVISIBLE, grid.visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.boostLayout).visibility)
        // One button, labelled COUPONS and opening CouponsActivity until feature_savings is
        // tagged.
        assertEquals("COUPONS", coupons.text)
        coupons.performClick()
        assertEquals(CouponsActivity::class.java.name, nextScreen())

        // The tags are added to the backend record, so they only count after the reload below; the
        // views held above are still the ones on screen.
        customer.tags.addAll(listOf("beta_rewards", "feature_badges", "feature_savings"))
        controller.reloadWith("20.00")
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(View.VISIBLE, badges.visibility)
        assertEquals("SAVINGS", coupons.text)
        coupons.performClick()
        assertEquals(SavingsOffersActivity::class.java.name, nextScreen())
        // Position 1 is the second badge; its intent hands url and title extras to BadgesActivity.
        home.findViewById<GridView>(R.id.badges).performItemClick(null, 1, 1)
        val badge = until { shadowOf(app).nextStartedActivity }
        assertEquals(BadgesActivity::class.java.name, badge.component!!.className)
        assertEquals("https://www.rewards-app.example/badges/receipt_pro", badge.getStringExtra("url"))
        assertEquals("Receipt Pro", badge.getStringExtra("title"))
    }

    @Test
    fun boostIsFetchedOncePerResume() {
        // With feature_button_boost, the boost layout replaces the featured grid, which stays GONE
        // even though beta_rewards is set.
        signIn(phone, listOf("feature_button_boost", "beta_rewards"))
        val controller = home()
        val home = controller.get()
        val boost = home.findViewById<TextView>(R.id.button_boost)
        until { boost.text.toString().takeIf { it == "homepage-banner" } }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.boostLayout).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.featured_rewards).visibility)

        // Cleared by hand, so the next load shows whether the boost was fetched again.
        boost.text = ""
        customer.balance = BigDecimal("20.00")
        // Calling loadData without a resume refreshes the balance but leaves the boost empty; only
        // the resume below fills it again.
        home.viewModel.loadData()
        home.shows("$20.00")
        assertEquals("", boost.text.toString())

        controller.reloadWith("30.00")
        assertEquals("homepage-banner", boost.text.toString())
    }

    @Test
    fun scanOpensTheCameraByTagAfterHardwareAndPermissionChecks() {
        signIn(phone)
        val controller = home()
        val home = controller.get()
        home.shows("$12.50")
        val scan = home.findViewById<Button>(R.id.scan)
        // Without beta_fotoapp, scanning opens the camera3 MainActivity.
        scan.performClick()
        assertEquals(MainActivity::class.java.name, nextScreen())

        customer.tags.add("beta_fotoapp")
        controller.reloadWith("20.00")
        scan.performClick()
        assertEquals(FotoapparatActivity::class.java.name, nextScreen())

        // Denied while the screen runs, so the next click shows an alert instead of starting a
        // camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        scan.performClick()
        assertEquals("Camera access is required to scan receipts.", shadowOf(alert()).message)
        // The permission is still denied here, yet the hardware message shows, so a missing camera
        // is checked before the permission.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, false)
        scan.performClick()
        assertEquals("Device with camera is necessary to scan receipts", shadowOf(alert()).message)
        // Neither refused click started a screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun afterAScanCoinsRunOnceThenTheRatingPromptOrTheInterstitial() {
        signIn(phone)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // EVREVEX marks the launch as coming back from a scan; URL and TITLE are handed on to the
        // interstitial.
        val scanned = Intent().putExtra("EVREVEX", true).putExtra("URL", "https://www.rewards-app.example/promo").putExtra("TITLE", "Promo")
        var coins = 0
        val controller = home(Intent(scanned)) {
            // ImageView children added to the screen container count as coins; the listener is set
            // in the created hook so coins added during start are counted too.
            it.findViewById<FrameLayout>(R.id.screenContainer).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) { if (child is ImageView) coins++ }
                override fun onChildViewRemoved(parent: View?, child: View?) {}
            })
        }
        assertEquals(10, coins)
        val interstitial = until { shadowOf(app).nextStartedActivity }
        assertEquals(InterstitialActivity::class.java.name, interstitial.component!!.className)
        assertEquals("https://www.rewards-app.example/promo", interstitial.getStringExtra("URL"))
        assertEquals("Promo", interstitial.getStringExtra("TITLE"))
        // A second resume adds no coins and starts nothing, so the scan extras act once per
        // intent, not on every resume.
        controller.pause().resume()
        assertEquals(10, coins)
        // This scan raised the stored transaction count from 0 to 1.
        assertEquals(1, prefs.getInt(RatingService.TRANSACTION_COUNT, 0))
        assertNull(shadowOf(app).nextStartedActivity)

        // the prompt at the 10th, 50th and every 100th count before the scan, once ever; it goes before the interstitial
        for ((count, shown, prompt) in listOf(Triple(10, false, true), Triple(50, true, false), Triple(100, false, true), Triple(150, false, false))) {
            // Each pass stores the count before the scan and whether a review was ever shown, then
            // opens a fresh home with the same extras. For example, 10 with none shown prompts, 50
            // with one shown goes to the interstitial, and 150 is neither 10, 50 nor a multiple of
            // 100.
            prefs.edit().putInt(RatingService.TRANSACTION_COUNT, count).putBoolean(RatingService.REVIEW_SHOWN, shown).commit()
            home(Intent(scanned))
            if (prompt) {
                // When the prompt shows, the interstitial is not started in the same pass.
                assertEquals("Rate EvreVex", shadowOf(alert()).title)
                assertNull(shadowOf(app).nextStartedActivity)
            } else {
                assertEquals(InterstitialActivity::class.java.name, nextScreen())
                assertNull(ShadowAlertDialog.getLatestAlertDialog())
            }
        }
        // EVREVEX without URL and TITLE starts no interstitial.
        home(Intent().putExtra("EVREVEX", true))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun notificationIntentShowsItsDialogAndReportsViewed() {
        signIn(phone)
        val controller = home()
        // A uuid with no message shows no dialog.
        controller.newIntent(Intent().putExtra("uuid", "n-1"))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        controller.newIntent(Intent().putExtra("message", "Double points today").putExtra("uuid", "n-2"))
        assertEquals("Double points today", shadowOf(alert()).message)
        // Only the message that was shown is reported, so n-1 never appears among the statuses.
        assertEquals(listOf("n-2" to "viewed"), until { backend.notificationStatuses.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun rewardsListLoadsStartsAPurchasePathAndGoesBackHome() {
        signIn(phone)
        // The added reward becomes the sixth row, which is why the test waits for 6 and clicks
        // position 5.
        backend.addReward("ikea", "https://www.ikea.com")
        val rewards = start(RewardsActivity::class.java)
        // The rewards list is the first child of buttonContainer.
        val list = rewards.findViewById<LinearLayout>(R.id.buttonContainer).getChildAt(0) as ListView
        until { list.adapter.count.takeIf { it == 6 } }
        list.performItemClick(null, 5, 5)
        assertEquals("https://www.ikea.com", purchasePath())
        rewards.findViewById<View>(R.id.back).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
    }

    @Test
    fun apiErrorsOtherThan401AreToasted() {
        signIn(phone)
        // With expired tokens, each screen's load ends with 401 in its view model's LiveData, and
        // no toast is shown for it.
        backend.expireAccessTokens(phone)
        val unauthorized = listOf(start(RewardsActivity::class.java).viewModel.data, home().get().viewModel.data,
                start(SettingsActivity::class.java).homeViewModel.data)
        unauthorized.forEach { data -> assertEquals(401, (until { data.value }.exception as ApiManager.ApiException).code) }
        assertEquals(0, ShadowToast.shownToastCount())

        // signed in again, to an account the backend locked (403); each screen's toast is waited for before the next
        signIn(phone)
        // Set after signing in, so the new session loads an account that the backend locks.
        customer.locked = true
        start(SettingsActivity::class.java)
        until { ShadowToast.showedToast("This account is locked").takeIf { it } }
        // Reset so the home screen's wait cannot be met by the toast the settings screen already
        // showed.
        ShadowToast.reset()
        home()
        until { ShadowToast.showedToast("This account is locked").takeIf { it } }
        start(RewardsActivity::class.java)
        // The rewards screen toasts a plain Error for the same locked account.
        until { ShadowToast.showedToast("Error").takeIf { it } }
    }

    @Test
    fun settingsShowVersionPhoneAndTheEmployeeButtons() {
        // An employerId gives the account the three employee buttons.
        signIn(phone, employerId = 7)
        val settings = start(SettingsActivity::class.java)
        // The version label is already set when the screen starts, so it is read without until.
        assertEquals("1.168-production", settings.findViewById<TextView>(R.id.version).text)
        val number = settings.findViewById<TextView>(R.id.phoneNumber)
        // The phone number shows in 3-3-4 dashed form once loaded.
        assertEquals("555-123-4567", until { number.text.toString().takeIf { it.isNotEmpty() } })
        val buttons = listOf(R.id.complete_account to CompleteAccountsActivity::class.java,
                R.id.manage_coupons to ManageCouponsActivity::class.java, R.id.analytics to AnalyticsActivity::class.java)
        buttons.forEach { (id, screen) ->
            assertEquals(View.VISIBLE, settings.findViewById<View>(id).visibility)
            settings.findViewById<View>(id).performClick()
            assertEquals(screen.name, nextScreen())
        }
        settings.findViewById<View>(R.id.back).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())

        // Cleared on the backend record; a new SettingsActivity loads it without an employer and
        // keeps the buttons INVISIBLE.
        customer.employerId = null
        val plain = start(SettingsActivity::class.java)
        // The phone number showing is the sign the load finished, so the visibility checks after
        // it are not made too early.
        until { plain.findViewById<TextView>(R.id.phoneNumber).text.takeIf { it.isNotEmpty() } }
        buttons.forEach { (id, _) -> assertEquals(View.INVISIBLE, plain.findViewById<View>(id).visibility) }
    }
}
