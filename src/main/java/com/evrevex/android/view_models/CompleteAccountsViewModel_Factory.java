/*
 * Builds a CompleteAccountsViewModel on each get. It reads the Application, AccountManager and
 * TrackingService providers, passes them to the constructor in that order, then runs the members
 * injector over the new object before returning it. No instance is retained, so two calls produce
 * two distinct view models.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteAccountsViewModel_Factory implements Factory<CompleteAccountsViewModel> {
    /**
     * Applied only once the constructor has finished, so constructor code must not rely on fields
     * this injector fills.
     */
    private final MembersInjector<CompleteAccountsViewModel> completeAccountsViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public CompleteAccountsViewModel_Factory(MembersInjector<CompleteAccountsViewModel> completeAccountsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.completeAccountsViewModelMembersInjector = completeAccountsViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public CompleteAccountsViewModel get() {
        // The providers are read left to right in constructor order.
        // MembersInjectors.injectMembers returns the same instance it injected, so the caller
        // receives the fully populated view model.
        return MembersInjectors.injectMembers(completeAccountsViewModelMembersInjector, new CompleteAccountsViewModel(applicationProvider.get(), accountManagerProvider.get(), trackingServiceProvider.get()));
    }

    /**
     * Only captures the injector and the three providers. Any failure in a provider surfaces
     * later, when get is called.
     */
    public static Factory<CompleteAccountsViewModel> create(MembersInjector<CompleteAccountsViewModel> completeAccountsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new CompleteAccountsViewModel_Factory(completeAccountsViewModelMembersInjector, applicationProvider, accountManagerProvider, trackingServiceProvider);
    }
}
