/*
 * Fills the trackingService and apiManager fields of an OnboardingStepSixActivity that has already
 * been constructed. It uses Providers stored by the constructor, which the static create factory
 * calls directly. Each call to injectMembers asks both Providers again, setting trackingService
 * first and apiManager second.
 */
package com.evrevex.android.activities.onboarding;

import com.evrevex.android.managers.ApiManager;
import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingStepSixActivity_MembersInjector implements MembersInjector<OnboardingStepSixActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public OnboardingStepSixActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<OnboardingStepSixActivity> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new OnboardingStepSixActivity_MembersInjector(trackingServiceProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingStepSixActivity instance) {
    // A null activity throws a NullPointerException before either Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
    // Assigned after trackingService, so if apiManagerProvider.get throws, the activity is left
    // with trackingService set and apiManager at its earlier value.
    instance.apiManager = apiManagerProvider.get();
  }
}
