/*
 * Supplies ContactUsViewModel instances by constructing each one from the Application,
 * AccountManager and TrackingService providers and then passing it through the members injector.
 * The factory keeps no instance between calls, so each get creates a fresh view model with field
 * injection applied.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
    /**
     * Injects fields after construction, so any value it sets is absent while the
     * ContactUsViewModel constructor runs.
     */
    private final MembersInjector<ContactUsViewModel> contactUsViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public ContactUsViewModel_Factory(MembersInjector<ContactUsViewModel> contactUsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.contactUsViewModelMembersInjector = contactUsViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public ContactUsViewModel get() {
        // Provider reads match the constructor's parameter order. The injected object is returned
        // as is, with no copy or wrapper.
        return MembersInjectors.injectMembers(contactUsViewModelMembersInjector, new ContactUsViewModel(applicationProvider.get(), accountManagerProvider.get(), trackingServiceProvider.get()));
    }

    /**
     * Records dependencies without resolving them. Each get reads them anew.
     */
    public static Factory<ContactUsViewModel> create(MembersInjector<ContactUsViewModel> contactUsViewModelMembersInjector, Provider<Application> applicationProvider, Provider<AccountManager> accountManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new ContactUsViewModel_Factory(contactUsViewModelMembersInjector, applicationProvider, accountManagerProvider, trackingServiceProvider);
    }
}
