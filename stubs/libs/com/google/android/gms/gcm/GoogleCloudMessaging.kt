// Stand-in for GCM's GoogleCloudMessaging (com.google.android.gms:play-services-gcm), which no
// registry serves: the constant the app uses.
package com.google.android.gms.gcm

class GoogleCloudMessaging private constructor() {

    companion object {
        const val INSTANCE_ID_SCOPE = "GCM"
    }
}
