/*
 * Fills the three injected fields of a SavingsOffersActivity from Dagger providers. The
 * constructor and the static create factory only store the providers, and nothing is fetched until
 * injectMembers runs. It then calls each provider once and writes each result straight into the
 * activity's fields, so those fields must stay visible to this package.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.SavingsOffersViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavingsOffersActivity_MembersInjector implements MembersInjector<SavingsOffersActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SavingsOffersViewModel> viewModelProvider;

  public SavingsOffersActivity_MembersInjector(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SavingsOffersViewModel> viewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SavingsOffersActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SavingsOffersViewModel> viewModelProvider) {
    return new SavingsOffersActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SavingsOffersActivity instance) {
    // A null activity fails here, before any provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() returns whatever the provider's binding gives, which may be a fresh object or a
    // shared one.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
