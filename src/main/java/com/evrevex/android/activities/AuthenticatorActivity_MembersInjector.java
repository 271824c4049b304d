/*
 * Sets the trackingService field of an AuthenticatorActivity from one stored provider. The
 * constructor and create only keep the provider, and injectMembers calls it once per injected
 * activity.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorActivity_MembersInjector implements MembersInjector<AuthenticatorActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  public AuthenticatorActivity_MembersInjector(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<AuthenticatorActivity> create(
      Provider<TrackingService> trackingServiceProvider) {
    return new AuthenticatorActivity_MembersInjector(trackingServiceProvider);
  }

  @Override
  public void injectMembers(AuthenticatorActivity instance) {
    // A null activity raises NullPointerException with this message and never reaches the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
  }
}
