/*
 * Produces ReferralsViewModel instances for Dagger. Each get call pulls an Application, an
 * AccountManager and a TrackingService from the stored providers, passes them to the constructor,
 * and runs the members injector on the result before returning it. The factory keeps no instance,
 * so three get calls build three view models.
 */
package com.evrevex.android.view_models;

import android.accounts.AccountManager;
import android.app.Application;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferralsViewModel_Factory
    implements Factory<ReferralsViewModel> {
  /**
   * Member injection is applied after construction, so fields it fills are unavailable inside the
   * ReferralsViewModel constructor.
   */
  private final MembersInjector<ReferralsViewModel>
          referralsViewModelMembersInjector;

  /**
   * Holding providers defers each lookup until get is called, and repeats it on every call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public ReferralsViewModel_Factory(
      MembersInjector<ReferralsViewModel> referralsViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.referralsViewModelMembersInjector = referralsViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ReferralsViewModel get() {
    // Constructor arguments are resolved in order: application, then account manager, then
    // tracking service.
    return MembersInjectors.injectMembers(
        referralsViewModelMembersInjector,
        new ReferralsViewModel(
            applicationProvider.get(),
            accountManagerProvider.get(),
            trackingServiceProvider.get()));
  }

  /**
   * Behaves the same as the constructor but exposes only the Factory type.
   */
  public static Factory<ReferralsViewModel> create(
      MembersInjector<ReferralsViewModel> referralsViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ReferralsViewModel_Factory(
        referralsViewModelMembersInjector,
        applicationProvider,
        accountManagerProvider,
        trackingServiceProvider);
  }
}
