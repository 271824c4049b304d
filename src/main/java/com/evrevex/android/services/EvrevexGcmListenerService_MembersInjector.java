/*
 * Sets the trackingService field on an already built EvrevexGcmListenerService, taking the value
 * from the held provider each time injection is requested.
 */
package com.evrevex.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvrevexGcmListenerService_MembersInjector implements MembersInjector<EvrevexGcmListenerService> {
    private final Provider<TrackingService> trackingServiceProvider;

    public EvrevexGcmListenerService_MembersInjector(Provider<TrackingService> trackingServiceProvider) {
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * Stores the provider without reading it, so no TrackingService is resolved until
     * injectMembers runs.
     */
    public static MembersInjector<EvrevexGcmListenerService> create(Provider<TrackingService> trackingServiceProvider) {
        return new EvrevexGcmListenerService_MembersInjector(trackingServiceProvider);
    }

    @Override
    public void injectMembers(EvrevexGcmListenerService instance) {
        // Fails early with a descriptive NullPointerException instead of a bare one from the field
        // write below.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field must be visible from this package for this assignment to compile.
        instance.trackingService = trackingServiceProvider.get();
    }
}
