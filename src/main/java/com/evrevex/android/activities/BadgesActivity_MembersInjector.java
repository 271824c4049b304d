/*
 * Injects a BadgesActivity once it exists. The three providers given at construction are resolved
 * inside injectMembers, and their values go straight into the activity's trackingViewModel,
 * trackingService and viewModel fields, the last one typed BadgesViewModel.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.BadgesViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BadgesActivity_MembersInjector implements MembersInjector<BadgesActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<BadgesViewModel> viewModelProvider;

  /**
   * Only holds on to the providers and calls none of them, so building the injector creates no
   * view model or service.
   */
  public BadgesActivity_MembersInjector(Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<BadgesViewModel> viewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BadgesActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<BadgesViewModel> viewModelProvider) {
    return new BadgesActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BadgesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in provider order, so a failure in a later get leaves the earlier fields
    // already written.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
