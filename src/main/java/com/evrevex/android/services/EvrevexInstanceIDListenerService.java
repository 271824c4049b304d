/*
 * Starts RegistrationIntentService whenever the instance ID token is refreshed, so the follow-up
 * work runs in that service and not in this callback.
 */
package com.evrevex.android.services;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class EvrevexInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {

        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);

    }

}
