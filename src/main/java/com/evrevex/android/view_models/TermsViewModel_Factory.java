/*
 * Creates TermsViewModel objects for Dagger. Each get call takes the Application from its
 * provider, constructs the view model, runs member injection on it and returns it, so every call
 * yields a new instance.
 */
package com.evrevex.android.view_models;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final MembersInjector<TermsViewModel> termsViewModelMembersInjector;

  private final Provider<Application> applicationProvider;

  public TermsViewModel_Factory(
      MembersInjector<TermsViewModel> termsViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    this.termsViewModelMembersInjector = termsViewModelMembersInjector;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TermsViewModel get() {
    // Member injection follows construction, so injected fields are not yet set inside the
    // TermsViewModel constructor.
    return MembersInjectors.injectMembers(
        termsViewModelMembersInjector, new TermsViewModel(applicationProvider.get()));
  }

  /**
   * Does the same as the constructor, typed as Factory.
   */
  public static Factory<TermsViewModel> create(
      MembersInjector<TermsViewModel> termsViewModelMembersInjector,
      Provider<Application> applicationProvider) {
    return new TermsViewModel_Factory(termsViewModelMembersInjector, applicationProvider);
  }
}
