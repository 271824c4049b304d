/*
 * Fills a WebActivity's trackingViewModel and trackingService fields, matching the URL web
 * injector field for field. The create factory simply wraps the constructor, and the stored
 * providers are consulted only when injectMembers runs.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public WebActivity_MembersInjector(Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new WebActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // A null activity is rejected with NullPointerException before any dependency is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because these are direct field writes, both fields must stay accessible within this package.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
  }
}
