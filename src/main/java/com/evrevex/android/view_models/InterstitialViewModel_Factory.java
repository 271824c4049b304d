/*
 * Supplies InterstitialViewModel instances. Each get reads the Application, AccountManager and
 * TrackingService providers, constructs the view model with them and then passes it through the
 * members injector, so constructor dependencies and field-injected ones are both in place on
 * return. Nothing is cached, so every call yields a distinct object.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterstitialViewModel_Factory implements Factory<InterstitialViewModel> {
    /**
     * Fills fields only after the InterstitialViewModel constructor has returned, so that
     * constructor must not depend on them.
     */
    private final MembersInjector<InterstitialViewModel> interstitialViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public InterstitialViewModel_Factory(MembersInjector<InterstitialViewModel> interstitialViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.interstitialViewModelMembersInjector = interstitialViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public InterstitialViewModel get() {
        // Provider reads follow constructor order: application, account manager, tracker.
        // MembersInjectors.injectMembers returns the same injected instance.
        return MembersInjectors.injectMembers(interstitialViewModelMembersInjector, new InterstitialViewModel(applicationProvider.get(), accountManagerProvider.get(), trackingServiceProvider.get()));
    }

    /**
     * Only records the injector and the three providers. A failing provider surfaces later, during
     * get.
     */
    public static Factory<InterstitialViewModel> create(MembersInjector<InterstitialViewModel> interstitialViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new InterstitialViewModel_Factory(interstitialViewModelMembersInjector, applicationProvider, accountManagerProvider, trackingServiceProvider);
    }
}
