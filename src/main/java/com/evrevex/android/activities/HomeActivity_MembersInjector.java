/*
 * Wires five dependencies into a HomeActivity, each from its own provider: a TrackingService, a
 * HomeViewModel, an ApiManager, a TrackingViewModel and a RatingService. The injector is built
 * once with the providers, through the constructor or create. injectMembers is then called on an
 * activity that already exists; it resolves each provider in turn and assigns the result to the
 * matching field.
 */
package com.evrevex.android.activities;

import com.evrevex.android.managers.ApiManager;
import com.evrevex.android.services.RatingService;
import com.evrevex.android.services.TrackingService;
import com.evrevex.android.view_models.HomeViewModel;
import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<RatingService> ratingServiceProvider;

  /**
   * create forwards its parameters to this constructor in the same order. Because the five
   * providers have different type arguments, swapping two of them fails to compile rather than
   * wiring the wrong field.
   */
  public HomeActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<ApiManager> apiManagerProvider,
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<RatingService> ratingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.ratingServiceProvider = ratingServiceProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<TrackingService> trackingServiceProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<RatingService> ratingServiceProvider) {
    return new HomeActivity_MembersInjector(trackingServiceProvider, viewModelProvider, apiManagerProvider, trackingViewModelProvider, ratingServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity stops here, before any of the five providers is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this order, so an exception from one leaves later fields such as
    // ratingService unset while earlier ones stay assigned. Each target field must stay
    // non-private for these direct writes.
    instance.trackingService = trackingServiceProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.ratingService = ratingServiceProvider.get();
  }
}
