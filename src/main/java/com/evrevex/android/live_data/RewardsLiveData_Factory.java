/*
 * Creates RewardsLiveData objects: each get() constructs a new instance with a Context and an
 * ApiManager fetched from their providers at call time, then passes it through the members
 * injector, which sets its injectable members and returns it. Nothing is cached, so every call
 * yields a separate object.
 */
package com.evrevex.android.live_data;

import android.content.Context;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardsLiveData_Factory implements Factory<RewardsLiveData> {
  /**
   * Runs after the constructor to set the object's injectable members, so those are not yet
   * available during construction.
   */
  private final MembersInjector<RewardsLiveData> rewardsLiveDataMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public RewardsLiveData_Factory(
      MembersInjector<RewardsLiveData> rewardsLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.rewardsLiveDataMembersInjector = rewardsLiveDataMembersInjector;
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public RewardsLiveData get() {
    return MembersInjectors.injectMembers(
        rewardsLiveDataMembersInjector,
        new RewardsLiveData(contextProvider.get(), apiManagerProvider.get()));
  }

  public static Factory<RewardsLiveData> create(
      MembersInjector<RewardsLiveData> rewardsLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new RewardsLiveData_Factory(
        rewardsLiveDataMembersInjector, contextProvider, apiManagerProvider);
  }
}
