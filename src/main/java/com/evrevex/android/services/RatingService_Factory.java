/*
 * Supplies RatingService instances, each built from a TrackingService taken from the held provider
 * when get is called.
 */
package com.evrevex.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingService_Factory implements Factory<RatingService> {
    private final Provider<TrackingService> trackingServiceProvider;

    public RatingService_Factory(Provider<TrackingService> trackingServiceProvider) {
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public RatingService get() {
        // Nothing is cached here. Repeated calls construct separate RatingService objects, which
        // share a tracker only if the provider returns the same one.
        return new RatingService(trackingServiceProvider.get());
    }

    public static Factory<RatingService> create(Provider<TrackingService> trackingServiceProvider) {
        return new RatingService_Factory(trackingServiceProvider);
    }
}
