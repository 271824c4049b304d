/*
 * Builds an AccountViewModel in two steps. It first constructs the view model from the
 * Application, AccountManager and TrackingService providers, then runs the members injector on the
 * new instance to fill any field-injected dependencies. The factory holds only providers, so each
 * get yields a new view model.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
    /**
     * Applied after construction, so any field it sets is not yet available inside the
     * AccountViewModel constructor.
     */
    private final MembersInjector<AccountViewModel> accountViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public AccountViewModel_Factory(MembersInjector<AccountViewModel> accountViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.accountViewModelMembersInjector = accountViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public AccountViewModel get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance, so construction and field injection happen in one expression.
        return MembersInjectors.injectMembers(accountViewModelMembersInjector, new AccountViewModel(applicationProvider.get(), accountManagerProvider.get(), trackingServiceProvider.get()));
    }

    /**
     * Only records the injector and the three providers. Nothing is resolved until get is called.
     */
    public static Factory<AccountViewModel> create(MembersInjector<AccountViewModel> accountViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new AccountViewModel_Factory(accountViewModelMembersInjector, applicationProvider, accountManagerProvider, trackingServiceProvider);
    }
}
