/*
 * Injects two tracking dependencies, a TrackingViewModel and a TrackingService, into a
 * UrlWebActivity. The providers are kept from construction and queried only inside injectMembers.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UrlWebActivity_MembersInjector implements MembersInjector<UrlWebActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public UrlWebActivity_MembersInjector(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<UrlWebActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new UrlWebActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider);
  }

  @Override
  public void injectMembers(UrlWebActivity instance) {
    // Throws before either get(), so a null target never triggers dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own provider call, and this injector caches nothing between injections.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
  }
}
