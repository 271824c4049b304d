/*
 * Sets a RewardsActivity's trackingService and viewModel fields from two providers. Unlike several
 * other activity injectors here, it supplies no TrackingViewModel. injectMembers resolves only
 * these two, trackingService first and then viewModel.
 */
package com.evrevex.android.activities;

import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.RewardsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsActivity_MembersInjector implements MembersInjector<RewardsActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<RewardsViewModel> viewModelProvider;

  public RewardsActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<RewardsViewModel> viewModelProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RewardsActivity> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<RewardsViewModel> viewModelProvider) {
    return new RewardsActivity_MembersInjector(trackingServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RewardsActivity instance) {
    // A null activity triggers NullPointerException before either provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
