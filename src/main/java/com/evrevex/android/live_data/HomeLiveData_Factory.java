/*
 * Creates a HomeLiveData on each get() by constructing it with a Context and an ApiManager taken
 * from their providers, then passing it through the members injector, which returns that same
 * object once its injectable members are set. The ApiManager is fetched at call time, so its
 * provider's scope decides whether instances share one.
 */
package com.evrevex.android.live_data;

import android.content.Context;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeLiveData_Factory implements Factory<HomeLiveData> {
  private final MembersInjector<HomeLiveData> homeLiveDataMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public HomeLiveData_Factory(
      MembersInjector<HomeLiveData> homeLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.homeLiveDataMembersInjector = homeLiveDataMembersInjector;
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public HomeLiveData get() {
    // Context comes first and ApiManager second, matching the constructor's parameter order.
    return MembersInjectors.injectMembers(
        homeLiveDataMembersInjector, new HomeLiveData(contextProvider.get(), apiManagerProvider.get()));
  }

  public static Factory<HomeLiveData> create(
      MembersInjector<HomeLiveData> homeLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new HomeLiveData_Factory(homeLiveDataMembersInjector, contextProvider, apiManagerProvider);
  }
}
