/*
 * Registers the device for GCM on the IntentService worker thread. It fetches an instance-ID token
 * for the configured sender id, hands it to sendRegistrationToServer, and subscribes it to each
 * topic in TOPICS. It then broadcasts "registrationComplete" with the token through
 * LocalBroadcastManager. The sentTokenToServer preference ends true only when every step succeeds.
 * Any exception sets it to false and skips the broadcast.
 */
package com.evrevex.android.services

import android.app.IntentService
import android.content.Intent
import android.preference.PreferenceManager
import android.support.v4.content.LocalBroadcastManager
import com.evrevex.android.R
import com.google.android.gms.gcm.GcmPubSub
import com.google.android.gms.gcm.GoogleCloudMessaging
import com.google.android.gms.iid.InstanceID
import java.io.IOException

class RegistrationIntentService : IntentService(RegistrationIntentService.TAG) {

    override fun onHandleIntent(intent: Intent?) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        try {
            val instanceID = InstanceID.getInstance(this)
            // getToken blocks on the network, which is acceptable here because onHandleIntent runs
            // off the main thread.
            val token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null)
            sendRegistrationToServer(token)
            subscribeTopics(token)

            val registrationComplete = Intent("registrationComplete")
            registrationComplete.putExtra("token", token)
            LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete)
            // Written last, so a failed subscription or broadcast leaves the flag false through
            // the catch branch.
            sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply()
        } catch (e: Exception) {
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply()
        }

    }

    @Throws(IOException::class)
    private fun subscribeTopics(token: String) {
        val pubSub = GcmPubSub.getInstance(this)
        for (topic in TOPICS) {
            // Topic names get the "/topics/" prefix, so "global" subscribes as "/topics/global",
            // and any IOException reaches the caller's catch.
            pubSub.subscribe(token, "/topics/" + topic, null)
        }
    }

    private fun sendRegistrationToServer(token: String) {
    }

    companion object {

        private var TAG = "RegistrationIntentService"

        private val TOPICS = arrayOf("global")
    }
}
