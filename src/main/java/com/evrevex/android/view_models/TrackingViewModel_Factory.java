/*
 * Supplies TrackingViewModel objects to Dagger. Each get call fetches the Application and
 * ApiManager from their providers, constructs the view model with them, then passes it to the
 * members injector and returns it. The factory keeps no instance, so each call creates one.
 */
package com.evrevex.android.view_models;

import android.app.Application;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrackingViewModel_Factory
    implements Factory<TrackingViewModel> {
  /**
   * Runs after construction, so its injected members cannot be used by the TrackingViewModel
   * constructor.
   */
  private final MembersInjector<TrackingViewModel>
          trackingViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public TrackingViewModel_Factory(
      MembersInjector<TrackingViewModel> trackingViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.trackingViewModelMembersInjector = trackingViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public TrackingViewModel get() {
    // Each provider is called once per get, with the application resolved before the ApiManager.
    return MembersInjectors.injectMembers(
        trackingViewModelMembersInjector,
        new TrackingViewModel(applicationProvider.get(), apiManagerProvider.get()));
  }

  /**
   * Does the same as the constructor, typed as Factory.
   */
  public static Factory<TrackingViewModel> create(
      MembersInjector<TrackingViewModel> trackingViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new TrackingViewModel_Factory(
        trackingViewModelMembersInjector, applicationProvider, apiManagerProvider);
  }
}
