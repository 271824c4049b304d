/*
 * Gives an AuthenticatedActivity its TrackingService: after rejecting a null activity,
 * injectMembers asks the single stored provider for a value and writes it into the trackingService
 * field.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedActivity_MembersInjector implements MembersInjector<AuthenticatedActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  public AuthenticatedActivity_MembersInjector(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<AuthenticatedActivity> create(
      Provider<TrackingService> trackingServiceProvider) {
    return new AuthenticatedActivity_MembersInjector(trackingServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticatedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so injecting twice replaces the field with
    // whatever the provider returns the second time.
    instance.trackingService = trackingServiceProvider.get();
  }
}
