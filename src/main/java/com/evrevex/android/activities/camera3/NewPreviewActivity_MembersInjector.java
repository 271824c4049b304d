/*
 * Fills the trackingService and viewModel fields of a NewPreviewActivity that has already been
 * built, from the two Providers the constructor stores. The static create factory just wraps the
 * constructor. Nothing is requested from either Provider until injectMembers is called, and then
 * trackingService is set before viewModel.
 */
package com.evrevex.android.activities.camera3;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.PreviewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPreviewActivity_MembersInjector implements MembersInjector<NewPreviewActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PreviewViewModel> viewModelProvider;

  public NewPreviewActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<PreviewViewModel> viewModelProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewPreviewActivity> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreviewViewModel> viewModelProvider) {
    return new NewPreviewActivity_MembersInjector(trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NewPreviewActivity instance) {
    // Null is rejected up front, before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
    // Comes second, so a failure in viewModelProvider.get leaves trackingService already assigned
    // and viewModel at its earlier value.
    instance.viewModel = viewModelProvider.get();
  }
}
