/*
 * Completes a CompleteAccountsActivity after construction by filling three fields from stored
 * providers: a TrackingViewModel, a TrackingService and a CompleteAccountsViewModel. Callers make
 * the injector through create or the constructor, then call injectMembers once per activity.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.CompleteAccountsViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteAccountsActivity_MembersInjector implements MembersInjector<CompleteAccountsActivity> {
  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CompleteAccountsViewModel> viewModelProvider;

  public CompleteAccountsActivity_MembersInjector(Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CompleteAccountsViewModel> viewModelProvider) {
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CompleteAccountsActivity> create(
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CompleteAccountsViewModel> viewModelProvider) {
    return new CompleteAccountsActivity_MembersInjector(trackingViewModelProvider, trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CompleteAccountsActivity instance) {
    // Rejecting null up front means the providers are never called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so the activity must keep them non-private and visible to
    // this package. If a provider throws, the fields after it stay unset.
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
