/*
 * Supplies RewardsViewModel objects to Dagger. Each get call resolves the Application and
 * ApiManager providers, constructs the view model from them, then applies member injection and
 * returns that same object. Every call creates a new view model, because the factory holds only
 * its collaborators.
 */
package com.evrevex.android.view_models;

import android.app.Application;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardsViewModel_Factory
    implements Factory<RewardsViewModel> {
  /**
   * Used after the constructor runs, so injected members cannot be read during construction.
   */
  private final MembersInjector<RewardsViewModel>
          rewardsViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public RewardsViewModel_Factory(
      MembersInjector<RewardsViewModel> rewardsViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.rewardsViewModelMembersInjector = rewardsViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public RewardsViewModel get() {
    // Both providers are called once per get, the application first because Java evaluates
    // arguments left to right.
    return MembersInjectors.injectMembers(
        rewardsViewModelMembersInjector,
        new RewardsViewModel(
            applicationProvider.get(), apiManagerProvider.get()));
  }

  /**
   * Does the same as the constructor, typed as Factory.
   */
  public static Factory<RewardsViewModel> create(
      MembersInjector<RewardsViewModel> rewardsViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new RewardsViewModel_Factory(
        rewardsViewModelMembersInjector, applicationProvider, apiManagerProvider);
  }
}
