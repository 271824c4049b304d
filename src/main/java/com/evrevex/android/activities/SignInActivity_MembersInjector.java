/*
 * Gives a SignInActivity its TrackingService and ApiManager. The providers are stored when the
 * injector is built, and values are pulled from them only inside injectMembers, with one get() per
 * field.
 */
package com.evrevex.android.activities;

import com.evrevex.android.managers.ApiManager;
import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SignInActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SignInActivity_MembersInjector(trackingServiceProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Fails fast on a null activity, so neither provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.trackingService = trackingServiceProvider.get();
    // The ApiManager is fetched after the tracking service, and the assignment relies on the
    // activity's apiManager field being reachable from this package.
    instance.apiManager = apiManagerProvider.get();
  }
}
