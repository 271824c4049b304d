// Stand-in for GCM's topic subscriptions (com.google.android.gms:play-services-gcm), which no
// registry serves: a subscription is recorded in the "gcm_pubsub" shared preferences, as the
// topics of each token.
package com.google.android.gms.gcm

import android.content.Context
import android.os.Bundle

class GcmPubSub private constructor(context: Context) {

    private val preferences = context.getSharedPreferences("gcm_pubsub", Context.MODE_PRIVATE)

    fun subscribe(registrationToken: String, topic: String, extras: Bundle?) {
        val topics = HashSet(preferences.getStringSet(registrationToken, emptySet<String>()))
        topics.add(topic)
        preferences.edit().putStringSet(registrationToken, topics).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): GcmPubSub = GcmPubSub(context.applicationContext)
    }
}
