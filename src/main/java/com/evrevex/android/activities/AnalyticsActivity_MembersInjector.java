/*
 * Injects an AnalyticsActivity after it has been constructed. The injector keeps three providers,
 * and injectMembers asks each for a value and assigns it to the matching activity field: a
 * TrackingViewModel, a TrackingService and an AnalyticsViewModel.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.AnalyticsViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsActivity_MembersInjector implements MembersInjector<AnalyticsActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<AnalyticsViewModel> viewModelProvider;

  public AnalyticsActivity_MembersInjector(Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AnalyticsViewModel> viewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AnalyticsActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AnalyticsViewModel> viewModelProvider) {
    return new AnalyticsActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AnalyticsActivity instance) {
    // Fails fast on a null activity, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes need the activity fields to be reachable from this package, so renaming
    // one or making it private breaks this class.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
