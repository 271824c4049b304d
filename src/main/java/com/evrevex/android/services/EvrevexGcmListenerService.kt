/*
 * Receives push messages from GCM and turns each one into a system notification that opens
 * HomeActivity. For each message it logs receipt and reports a "delivered" status for its uuid
 * through the injected TrackingService, then builds the notification. Injection runs in onCreate,
 * so trackingService is set before any message is handled. Every notification is posted with the
 * same id, so a newer message replaces the one still showing.
 */
package com.evrevex.android.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.support.v4.app.NotificationCompat
import com.evrevex.android.R
import com.evrevex.android.activities.HomeActivity
import com.google.android.gms.gcm.GcmListenerService
import dagger.android.AndroidInjection
import javax.inject.Inject

class EvrevexGcmListenerService : GcmListenerService() {

    override fun onCreate() {
        // Injected before super.onCreate so the lateinit field exists before the listener base
        // class can deliver a message.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    @Inject
    lateinit var trackingService: TrackingService

    override fun onMessageReceived(from: String?, data: Bundle?) {
        // A null bundle throws here, before anything is tracked or shown.
        val message = data!!.getString("mp_message")
        val uuid = data.getString("message_uuid")
        trackingService.info("received notification", hashMapOf("message" to message))

        trackingService.createAppNotification(uuid, "delivered")
        sendNotification(message, uuid)

    }

    private fun sendNotification(message: String?, uuid: String) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("message", message)
        intent.putExtra("uuid", uuid)
        // If HomeActivity is already in the task, the activities above it are closed and it
        // receives the new extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT means the tapped intent can be sent only once;
        // FLAG_UPDATE_CURRENT gives it this message's extras, not those of an earlier untapped one.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "MAIN")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("EvreVex")
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_PROMO)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // With the fixed id 0, a second message replaces the first notification instead of
        // stacking beside it.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {

        private val TAG = "MyGcmListenerService"
    }
}
