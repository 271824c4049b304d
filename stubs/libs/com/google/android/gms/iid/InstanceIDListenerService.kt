// Stand-in for InstanceIDListenerService (com.google.android.gms:play-services-iid), which no
// registry serves. The host tells the app that its tokens must be refreshed by starting the
// service; it calls onTokenRefresh and stops.
package com.google.android.gms.iid

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class InstanceIDListenerService : Service() {

    open fun onTokenRefresh() {
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        onTokenRefresh()
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
