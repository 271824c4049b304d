/*
 * Creates PreviewViewModel objects for Dagger. It takes the Application and ApiManager from their
 * providers, passes them to the constructor, then hands the new object to the members injector.
 * Each get call returns a fresh instance, and nothing is stored besides the three collaborators
 * given at construction.
 */
package com.evrevex.android.view_models;

import android.app.Application;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final MembersInjector<PreviewViewModel> previewViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public PreviewViewModel_Factory(
      MembersInjector<PreviewViewModel> previewViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.previewViewModelMembersInjector = previewViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Member injection runs after the constructor returns, so the constructor cannot rely on
    // injected fields. The same instance that was injected is the one returned.
    return MembersInjectors.injectMembers(
        previewViewModelMembersInjector,
        new PreviewViewModel(applicationProvider.get(), apiManagerProvider.get()));
  }

  /**
   * Does the same as the constructor, with the result typed as Factory.
   */
  public static Factory<PreviewViewModel> create(
      MembersInjector<PreviewViewModel> previewViewModelMembersInjector,
      Provider<Application> applicationProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new PreviewViewModel_Factory(
        previewViewModelMembersInjector, applicationProvider, apiManagerProvider);
  }
}
