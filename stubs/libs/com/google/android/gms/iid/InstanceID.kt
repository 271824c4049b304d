// Stand-in for InstanceID (com.google.android.gms:play-services-iid), which no registry serves: a
// token is made once per install for each authorized entity and scope and kept in the
// "instance_id" shared preferences, so every later call returns the same token. Making a token needs the
// service: with no connected network getToken fails with IOException("SERVICE_NOT_AVAILABLE").
package com.google.android.gms.iid

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Base64
import java.io.IOException
import java.security.SecureRandom

class InstanceID private constructor(private val context: Context) {

    private val preferences = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE)

    fun getToken(authorizedEntity: String, scope: String, extras: Bundle?): String {
        val key = "token|$authorizedEntity|$scope"
        val stored = preferences.getString(key, null)
        if (stored != null) {
            return stored
        }
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (network == null || !network.isConnected) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        val token = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        preferences.edit().putString(key, token).apply()
        return token
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): InstanceID = InstanceID(context.applicationContext)
    }
}
