/*
 * Populates a SocialSharesActivity with a TrackingViewModel, a TrackingService and a
 * SocialSharesViewModel. Building the injector, directly or through create, only records the
 * providers. The values are obtained in injectMembers, one provider call per field. They are
 * assigned without setters, which requires the target fields to be non-private.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.SocialSharesViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialSharesActivity_MembersInjector implements MembersInjector<SocialSharesActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SocialSharesViewModel> viewModelProvider;

  public SocialSharesActivity_MembersInjector(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SocialSharesViewModel> viewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SocialSharesActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SocialSharesViewModel> viewModelProvider) {
    return new SocialSharesActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SocialSharesActivity instance) {
    // Checking for null first means no provider call happens for an invalid target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers fetches again, so injecting the same activity twice overwrites
    // these fields with whatever the providers return the second time.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
