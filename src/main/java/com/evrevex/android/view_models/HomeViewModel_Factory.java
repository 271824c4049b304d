/*
 * Builds a HomeViewModel from the Application, ApiManager and AccountManager providers, then runs
 * its members injector on the new instance. Unlike most view-model factories here, it passes an
 * ApiManager and no TrackingService. Every get creates a separate view model.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    /**
     * Its injection runs only after the constructor returns, so the constructor cannot rely on
     * fields it sets.
     */
    private final MembersInjector<HomeViewModel> homeViewModelMembersInjector;
    private final Provider<Application> applicationProvider;
    private final Provider<ApiManager> apiManagerProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public HomeViewModel_Factory(MembersInjector<HomeViewModel> homeViewModelMembersInjector, Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider, Provider<AccountManager> accountManagerProvider) {
        this.homeViewModelMembersInjector = homeViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public HomeViewModel get() {
        // Providers are read in the order the HomeViewModel constructor expects: application, API
        // manager, account manager.
        return MembersInjectors.injectMembers(homeViewModelMembersInjector, new HomeViewModel(applicationProvider.get(), apiManagerProvider.get(), accountManagerProvider.get()));
    }

    /**
     * Only stores the four dependencies. None is resolved until get is called.
     */
    public static Factory<HomeViewModel> create(MembersInjector<HomeViewModel> homeViewModelMembersInjector, Provider<Application> applicationProvider, Provider<ApiManager> apiManagerProvider, Provider<AccountManager> accountManagerProvider) {
        return new HomeViewModel_Factory(homeViewModelMembersInjector, applicationProvider, apiManagerProvider, accountManagerProvider);
    }
}
