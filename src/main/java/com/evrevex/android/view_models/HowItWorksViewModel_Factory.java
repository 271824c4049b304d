/*
 * Produces HowItWorksViewModel instances from the Application alone, then runs the members
 * injector on each so that any field-injected dependencies are filled before it is returned.
 */
package com.evrevex.android.view_models;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HowItWorksViewModel_Factory implements Factory<HowItWorksViewModel> {
    /**
     * Applied after construction, never before, so the constructor sees any injected fields unset.
     */
    private final MembersInjector<HowItWorksViewModel> howItWorksViewModelMembersInjector;
    private final Provider<Application> applicationProvider;

    public HowItWorksViewModel_Factory(MembersInjector<HowItWorksViewModel> howItWorksViewModelMembersInjector, Provider<Application> applicationProvider) {
        this.howItWorksViewModelMembersInjector = howItWorksViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HowItWorksViewModel get() {
        // A new view model is built on every call. injectMembers fills its fields and hands back
        // that same object.
        return MembersInjectors.injectMembers(howItWorksViewModelMembersInjector, new HowItWorksViewModel(applicationProvider.get()));
    }

    /**
     * Static entry point that captures the injector and provider. Neither is read until get.
     */
    public static Factory<HowItWorksViewModel> create(MembersInjector<HowItWorksViewModel> howItWorksViewModelMembersInjector, Provider<Application> applicationProvider) {
        return new HowItWorksViewModel_Factory(howItWorksViewModelMembersInjector, applicationProvider);
    }
}
