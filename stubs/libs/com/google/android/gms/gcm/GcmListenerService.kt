// Stand-in for GCM's GcmListenerService (com.google.android.gms:play-services-gcm), which no
// registry serves. The host delivers a message by starting the service with an intent whose extras
// hold "from" and the message's data; the service hands them to onMessageReceived and stops.
package com.google.android.gms.gcm

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class GcmListenerService : Service() {

    open fun onMessageReceived(from: String?, data: Bundle?) {
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (extras != null && extras.containsKey("from")) {
            val from = extras.getString("from")
            extras.remove("from")
            onMessageReceived(from, extras)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
