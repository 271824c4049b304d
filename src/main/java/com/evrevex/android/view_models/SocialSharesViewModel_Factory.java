/*
 * Produces SocialSharesViewModel instances for Dagger. On every get call it obtains the
 * application, account manager and tracking service from the stored providers, passes them to the
 * constructor, and then applies member injection to the new object. Because no instance is kept,
 * each call returns a different view model.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SocialSharesViewModel_Factory
    implements Factory<SocialSharesViewModel> {
  /**
   * Invoked only once the constructor has returned, so members it injects are absent during
   * construction.
   */
  private final MembersInjector<SocialSharesViewModel>
          socialSharesViewModelMembersInjector;

  /**
   * Storing providers means each dependency is requested anew on every get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public SocialSharesViewModel_Factory(
      MembersInjector<SocialSharesViewModel> socialSharesViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.socialSharesViewModelMembersInjector = socialSharesViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SocialSharesViewModel get() {
    // Arguments are evaluated in order: application, account manager, then tracking service. Two
    // get calls mean two requests to each provider.
    return MembersInjectors.injectMembers(
        socialSharesViewModelMembersInjector,
        new SocialSharesViewModel(
            applicationProvider.get(),
            accountManagerProvider.get(),
            trackingServiceProvider.get()));
  }

  /**
   * Does the same as the constructor, exposed as Factory.
   */
  public static Factory<SocialSharesViewModel> create(
      MembersInjector<SocialSharesViewModel> socialSharesViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new SocialSharesViewModel_Factory(
        socialSharesViewModelMembersInjector,
        applicationProvider,
        accountManagerProvider,
        trackingServiceProvider);
  }
}
