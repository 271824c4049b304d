/*
 * Constructs a CouponsViewModel on each get from the Application, AccountManager and
 * TrackingService providers, then runs the members injector on it so field-injected dependencies
 * are set before it is returned. Only providers are held, so no view model is shared between
 * calls.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
    /**
     * Runs after the constructor, so fields it fills are unavailable during construction.
     */
    private final MembersInjector<CouponsViewModel> couponsViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public CouponsViewModel_Factory(MembersInjector<CouponsViewModel> couponsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.couponsViewModelMembersInjector = couponsViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public CouponsViewModel get() {
        // The three providers are read in the constructor's parameter order. The helper injects
        // the new object and returns that same reference.
        return MembersInjectors.injectMembers(couponsViewModelMembersInjector, new CouponsViewModel(applicationProvider.get(), accountManagerProvider.get(), trackingServiceProvider.get()));
    }

    /**
     * Static entry point that stores the injector and providers without resolving any of them.
     */
    public static Factory<CouponsViewModel> create(MembersInjector<CouponsViewModel> couponsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new CouponsViewModel_Factory(couponsViewModelMembersInjector, applicationProvider, accountManagerProvider, trackingServiceProvider);
    }
}
