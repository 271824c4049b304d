/*
 * Sets a CouponsActivity's trackingViewModel, trackingService and viewModel fields from three
 * providers kept since construction; the view model is a CouponsViewModel.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.CouponsViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsActivity_MembersInjector implements MembersInjector<CouponsActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CouponsViewModel> viewModelProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only as a
   * NullPointerException when injectMembers calls it.
   */
  public CouponsActivity_MembersInjector(Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CouponsViewModel> viewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CouponsActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CouponsViewModel> viewModelProvider) {
    return new CouponsActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CouponsActivity instance) {
    // Throws for a null activity before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in provider order, so if one get throws, only the fields before it are
    // set.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
