/*
 * Fills the dependency fields of an AccountActivity from four Dagger providers. A caller builds
 * the injector once, through the constructor or the static create method, and later hands it an
 * activity that already exists. injectMembers then asks each provider for one value and writes it
 * straight into the matching activity field, so those fields are unset until it runs. The activity
 * receives both an AccountViewModel and a HomeViewModel.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.AccountViewModel;
import com.evrevex.android.view_models.HomeViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<AccountViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Stores the providers without calling them or checking them for null, so nothing is resolved
   * until injectMembers runs.
   */
  public AccountActivity_MembersInjector(Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AccountViewModel> viewModelProvider, Provider<HomeViewModel> homeViewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AccountViewModel> viewModelProvider, Provider<HomeViewModel> homeViewModelProvider) {
    return new AccountActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // A null activity is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order, so if a provider's get throws, the fields above it stay
    // set and those below stay unset. The fields are assigned directly, so they must stay
    // non-private and reachable from this package.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.homeViewModel = homeViewModelProvider.get();
  }
}
