/*
 * Creates SavingsOffersViewModel instances for Dagger. The factory holds one members injector and
 * three providers. On each get it fetches the application, account manager and tracking service,
 * constructs the view model, injects its members and returns it. Nothing is cached, so each call
 * gives a distinct object.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SavingsOffersViewModel_Factory
    implements Factory<SavingsOffersViewModel> {
  /**
   * Applied to the finished object, which means the SavingsOffersViewModel constructor runs before
   * any injected member is set.
   */
  private final MembersInjector<SavingsOffersViewModel>
          savingsOffersViewModelMembersInjector;

  /**
   * The providers are resolved only inside get, once per call, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public SavingsOffersViewModel_Factory(
      MembersInjector<SavingsOffersViewModel> savingsOffersViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.savingsOffersViewModelMembersInjector = savingsOffersViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SavingsOffersViewModel get() {
    // The three providers are called left to right in argument order. Calling get twice produces
    // two view models and two requests to each provider.
    return MembersInjectors.injectMembers(
        savingsOffersViewModelMembersInjector,
        new SavingsOffersViewModel(
            applicationProvider.get(),
            accountManagerProvider.get(),
            trackingServiceProvider.get()));
  }

  /**
   * Does the same as the public constructor but returns the result typed as Factory.
   */
  public static Factory<SavingsOffersViewModel> create(
      MembersInjector<SavingsOffersViewModel> savingsOffersViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new SavingsOffersViewModel_Factory(
        savingsOffersViewModelMembersInjector,
        applicationProvider,
        accountManagerProvider,
        trackingServiceProvider);
  }
}
