package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.HowItWorksViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects three fields into a HowItWorksActivity. They are written directly, so they must stay
 * visible to this package.
 */
public final class HowItWorksActivity_MembersInjector implements MembersInjector<HowItWorksActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<HowItWorksViewModel> viewModelProvider;

  public HowItWorksActivity_MembersInjector(Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<HowItWorksViewModel> viewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HowItWorksActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<HowItWorksViewModel> viewModelProvider) {
    return new HowItWorksActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HowItWorksActivity instance) {
    // A null activity fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call. If one throws, the fields that follow stay unassigned.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
