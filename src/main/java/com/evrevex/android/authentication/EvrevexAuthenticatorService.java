package com.evrevex.android.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EvrevexAuthenticatorService extends Service {
    /**
     * Binding to the service that exposes the Authenticator to the AccountManager.
     *
     * @return The IBinder of a new {@link EvrevexAuthenticator}.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds a new authenticator. It holds only this context, so binds share no
        // state.
        return new EvrevexAuthenticator(this).getIBinder();
    }
}
