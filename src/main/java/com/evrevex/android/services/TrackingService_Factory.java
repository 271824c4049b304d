/*
 * Supplies TrackingService instances built from an ApiManager and the Application, both pulled
 * from their providers on each get call.
 */
package com.evrevex.android.services;

import android.app.Application;

import com.evrevex.android.managers.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingService_Factory implements Factory<TrackingService> {
    private final Provider<ApiManager> apiManagerProvider;
    private final Provider<Application> applicationProvider;

    public TrackingService_Factory(Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TrackingService get() {
        // Argument order must match the TrackingService constructor, with the API manager first
        // and the application second. The two types differ, so swapping the providers would not
        // compile.
        return new TrackingService(apiManagerProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that only stores the two providers and resolves neither of them.
     */
    public static Factory<TrackingService> create(Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
        return new TrackingService_Factory(apiManagerProvider, applicationProvider);
    }
}
