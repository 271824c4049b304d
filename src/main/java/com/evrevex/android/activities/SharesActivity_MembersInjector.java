/*
 * Supplies a SharesActivity with its tracking service, its SharesViewModel and a HomeViewModel.
 * The constructor and the create factory just keep the three providers. injectMembers asks each
 * provider once, in declaration order, and assigns the results directly to the activity's
 * package-visible fields.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.HomeViewModel;
import com.evrevex.android.view_models.SharesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharesActivity_MembersInjector implements MembersInjector<SharesActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SharesViewModel> viewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public SharesActivity_MembersInjector(
      Provider<TrackingService> trackingServiceProvider,
      Provider<SharesViewModel> viewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  public static MembersInjector<SharesActivity> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<SharesViewModel> viewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new SharesActivity_MembersInjector(trackingServiceProvider, viewModelProvider, homeViewModelProvider);
  }

  @Override
  public void injectMembers(SharesActivity instance) {
    // A null activity raises NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
    // Here viewModel and homeViewModel come from different providers, unlike the settings
    // injector, where one provider fills both.
    instance.viewModel = viewModelProvider.get();
    instance.homeViewModel = homeViewModelProvider.get();
  }
}
