/*
 * Builds ManageCouponsViewModel objects for Dagger. The constructor or create stores one members
 * injector and three providers. Each get call asks the providers for the application, account
 * manager and tracking service, builds the view model with them, then runs member injection on it
 * and returns it. No instance is cached, so each get yields a new view model.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManageCouponsViewModel_Factory
    implements Factory<ManageCouponsViewModel> {
  /**
   * Runs only after the constructor has finished, so anything it injects is still unset while the
   * ManageCouponsViewModel constructor executes.
   */
  private final MembersInjector<ManageCouponsViewModel>
          manageCouponsViewModelMembersInjector;

  /**
   * Providers are kept instead of their values, so dependencies are looked up again on every get
   * rather than once here.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public ManageCouponsViewModel_Factory(
      MembersInjector<ManageCouponsViewModel> manageCouponsViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.manageCouponsViewModelMembersInjector = manageCouponsViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ManageCouponsViewModel get() {
    // Arguments are evaluated left to right, so the application provider is asked first. Two get
    // calls give two separate view models and two calls on each provider.
    return MembersInjectors.injectMembers(
        manageCouponsViewModelMembersInjector,
        new ManageCouponsViewModel(
            applicationProvider.get(),
            accountManagerProvider.get(),
            trackingServiceProvider.get()));
  }

  /**
   * Does the same as the public constructor but returns the result typed as Factory.
   */
  public static Factory<ManageCouponsViewModel> create(
      MembersInjector<ManageCouponsViewModel> manageCouponsViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ManageCouponsViewModel_Factory(
        manageCouponsViewModelMembersInjector,
        applicationProvider,
        accountManagerProvider,
        trackingServiceProvider);
  }
}
