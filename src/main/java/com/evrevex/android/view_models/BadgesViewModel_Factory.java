/*
 * Produces a BadgesViewModel on each get by reading the Application, AccountManager and
 * TrackingService providers, constructing the view model and then running its members injector on
 * it. Because only providers are stored, no view model is cached or reused between calls.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BadgesViewModel_Factory implements Factory<BadgesViewModel> {
    /**
     * Its injection happens after the constructor returns, so the BadgesViewModel constructor
     * cannot depend on fields this injector sets.
     */
    private final MembersInjector<BadgesViewModel> badgesViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public BadgesViewModel_Factory(MembersInjector<BadgesViewModel> badgesViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.badgesViewModelMembersInjector = badgesViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public BadgesViewModel get() {
        // The order of the three provider reads follows the constructor parameters: application,
        // account manager, tracker. The helper returns the injected object itself.
        return MembersInjectors.injectMembers(badgesViewModelMembersInjector, new BadgesViewModel(applicationProvider.get(), accountManagerProvider.get(), trackingServiceProvider.get()));
    }

    /**
     * Stores references only. Resolution is deferred until each get.
     */
    public static Factory<BadgesViewModel> create(MembersInjector<BadgesViewModel> badgesViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new BadgesViewModel_Factory(badgesViewModelMembersInjector, applicationProvider, accountManagerProvider, trackingServiceProvider);
    }
}
