/*
 * Supplies EvrevexWebViewClient objects in two stages on each get call. A TrackingViewModel from
 * its provider goes into the constructor, then the stored members injector fills the new object's
 * injectable fields. Each call builds a fresh client, and nothing is cached here.
 */
package com.evrevex.android.activities;

import com.evrevex.android.view_models.TrackingViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a EvrevexWebViewClient by passing a TrackingViewModel to its constructor, then applies
 * the members injector to the new object.
 */
public final class EvrevexWebViewClient_Factory implements Factory<EvrevexWebViewClient> {
  private final MembersInjector<EvrevexWebViewClient> evrevexWebViewClientMembersInjector;

  private final Provider<TrackingViewModel> trackingViewModelProvider;

  public EvrevexWebViewClient_Factory(
      MembersInjector<EvrevexWebViewClient> evrevexWebViewClientMembersInjector,
      Provider<TrackingViewModel> trackingViewModelProvider) {
    this.evrevexWebViewClientMembersInjector = evrevexWebViewClientMembersInjector;
    this.trackingViewModelProvider = trackingViewModelProvider;
  }

  @Override
  public EvrevexWebViewClient get() {
    // The members injector runs only after the constructor returns, so fields it sets cannot be
    // used inside the constructor. The object that was injected is the one returned.
    return MembersInjectors.injectMembers(evrevexWebViewClientMembersInjector, new EvrevexWebViewClient(trackingViewModelProvider.get()));
  }

  public static Factory<EvrevexWebViewClient> create(
      MembersInjector<EvrevexWebViewClient> evrevexWebViewClientMembersInjector,
      Provider<TrackingViewModel> trackingViewModelProvider) {
    return new EvrevexWebViewClient_Factory(evrevexWebViewClientMembersInjector, trackingViewModelProvider);
  }
}
