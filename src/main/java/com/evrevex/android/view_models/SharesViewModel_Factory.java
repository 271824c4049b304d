/*
 * Builds SharesViewModel objects for Dagger from an Application and an ApiManager taken from
 * providers. Each get call constructs a new view model, passes it through the members injector,
 * and returns it. Only the three collaborators passed in are stored.
 */
package com.evrevex.android.view_models;

import android.app.Application;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SharesViewModel_Factory implements Factory<SharesViewModel> {
  private final MembersInjector<SharesViewModel> sharesViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SharesViewModel_Factory(
      MembersInjector<SharesViewModel> sharesViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.sharesViewModelMembersInjector = sharesViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SharesViewModel get() {
    // Construction comes first and member injection second, so the constructor must not depend on
    // injected fields. The injected instance itself is returned.
    return MembersInjectors.injectMembers(
        sharesViewModelMembersInjector,
        new SharesViewModel(applicationProvider.get(), apiManagerProvider.get()));
  }

  /**
   * Does the same as calling the constructor, typed as Factory.
   */
  public static Factory<SharesViewModel> create(
      MembersInjector<SharesViewModel> sharesViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SharesViewModel_Factory(
        sharesViewModelMembersInjector, applicationProvider, apiManagerProvider);
  }
}
