/*
 * Fills the trackingService field of a CameraFragment that has already been constructed. The
 * constructor and the static create factory only store the Provider, and a value is requested from
 * it each time injectMembers runs.
 */
package com.evrevex.android.activities.camera2;

import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<TrackingService> trackingServiceProvider;

  public CameraFragment_MembersInjector(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<TrackingService> trackingServiceProvider) {
    return new CameraFragment_MembersInjector(trackingServiceProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // A null target throws before the Provider is called, so no TrackingService is requested for a
    // missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
  }
}
