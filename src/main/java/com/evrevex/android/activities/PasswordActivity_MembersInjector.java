/*
 * Injects a PasswordActivity with a TrackingService and an ApiManager. The two providers are held
 * from construction and resolved only when injectMembers runs on an existing activity.
 */
package com.evrevex.android.activities;

import com.evrevex.android.managers.ApiManager;
import com.evrevex.android.services.TrackingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public PasswordActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<TrackingService> trackingServiceProvider, Provider<ApiManager> apiManagerProvider) {
    return new PasswordActivity_MembersInjector(trackingServiceProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // trackingService is assigned before apiManager, so if the ApiManager provider throws, the
    // activity is left with only trackingService set.
    instance.trackingService = trackingServiceProvider.get();
    instance.apiManager = apiManagerProvider.get();
  }
}
