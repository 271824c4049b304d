/*
 * Checks push messaging from registration to a tapped notification. Starting HomeActivity starts
 * RegistrationIntentService, and runStartedRegistration runs it by hand, as Robolectric only
 * records started services. A run stores the token on the backend, subscribes it to the global
 * topic and sets sentTokenToServer, or stores false when offline; a token refresh starts it again.
 * Incoming messages become notifications on the MAIN channel whose tap reopens HomeActivity, and
 * the backend receives delivered and then viewed statuses.
 */
package com.evrevex.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.services.EvrevexGcmListenerService
import com.evrevex.android.services.EvrevexInstanceIDListenerService
import com.evrevex.android.services.RegistrationIntentService
import com.evrevex.scan.R
import com.google.android.gms.gcm.GoogleCloudMessaging
import com.google.android.gms.iid.InstanceID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class PushJobsTest : AppHarness() {

    /**
     * Read anew each time; false when the key was never written.
     */
    private val sentTokenToServer get() = PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", false)

    /** Runs the registration the app has just started, as the host runs an IntentService. */
    private fun runStartedRegistration() {
        // Takes the next started service intent from the app, so each call handles one
        // registration start.
        val started = until { shadowOf(app).nextStartedService }
        assertEquals(RegistrationIntentService::class.java.name, started.component!!.className)
        // handleIntent runs the service's work on the test thread; backend results may still
        // arrive later and are waited for with until.
        Robolectric.buildIntentService(RegistrationIntentService::class.java, started).create().handleIntent()
    }

    @Test
    fun homeRegistersAndTheBackendStoresTheToken() {
        signIn("5551234567")
        start(HomeActivity::class.java)
        runStartedRegistration()

        // The token for the app's sender ID and the GCM scope must equal the one the backend
        // stored.
        val token = InstanceID.getInstance(app).getToken(app.getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null)
        assertEquals(token, until { backend.pushTokens["5551234567"] })
        assertTrue(sentTokenToServer)
        // The topic subscription is stored in gcm_pubsub under the token.
        assertEquals(setOf("/topics/global"), app.getSharedPreferences("gcm_pubsub", 0).getStringSet(token, null))
    }

    @Test
    fun offlineRegistrationRecordsFailureAndTokenRefreshRegistersAgain() {
        signIn("5551234567")
        start(HomeActivity::class.java)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be restored later; setting null makes the device offline during
        // the registration.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        runStartedRegistration()
        // Runs work the failed registration posted to the main thread before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The default is true here, so the check fails if nothing was written; the failure must
        // store false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", true))
        assertTrue(backend.pushTokens.isEmpty())

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // A token refresh starts the registration service again, which the next call runs.
        Robolectric.buildService(EvrevexInstanceIDListenerService::class.java).create().startCommand(0, 1)
        runStartedRegistration()
        until { backend.pushTokens["5551234567"] }
        assertTrue(sentTokenToServer)
    }

    @Test
    fun messageBecomesANotificationWhoseTapShowsItAndReportsViewed() {
        signIn("5551234567")
        // setup() takes the screen through create, start and resume, so the tap later arrives at a
        // running HomeActivity.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        val message = Intent(app, EvrevexGcmListenerService::class.java).putExtra("from", "000000000000")
                .putExtra("mp_message", "Double cash on receipts today").putExtra("message_uuid", "n-1")
        Robolectric.buildService(EvrevexGcmListenerService::class.java, message).create().startCommand(0, 1)

        val notifications = app.getSystemService(NotificationManager::class.java)
        // Notification id 0 is the one the message produced.
        val notification = shadowOf(notifications).getNotification(0)
        assertEquals("MAIN", notification.channelId)
        assertTrue(notifications.getNotificationChannel("MAIN") != null)
        assertEquals("Double cash on receipts today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        until { backend.tracked.firstOrNull { it.name == "received notification" } }
        assertEquals(listOf("n-1" to "delivered"), until { backend.notificationStatuses.takeIf { it.isNotEmpty() } })

        // A second message arrives before the first notification is tapped: the tap shows the newest.
        message.putExtra("mp_message", "Your receipt was approved").putExtra("message_uuid", "n-2")
        Robolectric.buildService(EvrevexGcmListenerService::class.java, message).create().startCommand(0, 1)
        // Waits for the second delivered status before tapping.
        until { backend.notificationStatuses.takeIf { it.size == 2 } }
        // Still id 0: the second message replaced the first notification, so its tap carries n-2.
        shadowOf(notifications).getNotification(0).contentIntent.send()
        val tap = until { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        // The tap is handed to the running screen as a new intent; it shows the message and
        // reports n-2 viewed.
        home.newIntent(tap)
        assertEquals("Your receipt was approved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(listOf("n-1" to "delivered", "n-2" to "delivered", "n-2" to "viewed"), until { backend.notificationStatuses.takeIf { it.size == 3 } })
    }
}
