/*
 * Injects a TrackingService and a HomeViewModel into a SettingsActivity, storing the two providers
 * at construction and reading them only when injectMembers is called.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public SettingsActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new SettingsActivity_MembersInjector(trackingServiceProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Rejects a null target before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
    // The same HomeViewModel provider fills both viewModel and homeViewModel through two separate
    // get() calls, so the two fields share one object only if that provider hands back a shared
    // instance.
    instance.viewModel = homeViewModelProvider.get();
    instance.homeViewModel = homeViewModelProvider.get();
  }
}
