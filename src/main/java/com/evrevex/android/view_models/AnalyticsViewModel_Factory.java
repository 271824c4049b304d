/*
 * Creates AnalyticsViewModel objects by calling their constructor with the Application,
 * AccountManager and TrackingService from the held providers. Each result then passes through the
 * members injector before it is returned. No instance is kept, so every get hands back a separate
 * view model.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
    /**
     * Runs second, so any injected fields are still unset while the AnalyticsViewModel constructor
     * executes.
     */
    private final MembersInjector<AnalyticsViewModel> analyticsViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public AnalyticsViewModel_Factory(MembersInjector<AnalyticsViewModel> analyticsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.analyticsViewModelMembersInjector = analyticsViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public AnalyticsViewModel get() {
        // Providers are read in constructor-parameter order. The helper then calls injectMembers
        // on the new object and returns the same reference.
        return MembersInjectors.injectMembers(analyticsViewModelMembersInjector, new AnalyticsViewModel(applicationProvider.get(), accountManagerProvider.get(), trackingServiceProvider.get()));
    }

    /**
     * Wires the dependencies without touching any of them, so a provider that fails only fails
     * later, inside get.
     */
    public static Factory<AnalyticsViewModel> create(MembersInjector<AnalyticsViewModel> analyticsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new AnalyticsViewModel_Factory(analyticsViewModelMembersInjector, applicationProvider, accountManagerProvider, trackingServiceProvider);
    }
}
