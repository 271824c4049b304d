/*
 * Creates PreviewPhotoLiveData objects: each get() constructs a new one from a Context and an
 * ApiManager drawn from providers, then hands it to the members injector, which sets its
 * injectable members and returns that same object. The providers are asked only inside get(), so
 * building the factory does no work and a failing provider surfaces at get() time.
 */
package com.evrevex.android.live_data;

import android.content.Context;

import com.evrevex.android.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PreviewPhotoLiveData_Factory implements Factory<PreviewPhotoLiveData> {
  private final MembersInjector<PreviewPhotoLiveData> previewPhotoLiveDataMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public PreviewPhotoLiveData_Factory(
      MembersInjector<PreviewPhotoLiveData> previewPhotoLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.previewPhotoLiveDataMembersInjector = previewPhotoLiveDataMembersInjector;
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PreviewPhotoLiveData get() {
    return MembersInjectors.injectMembers(
        previewPhotoLiveDataMembersInjector,
        new PreviewPhotoLiveData(contextProvider.get(), apiManagerProvider.get()));
  }

  /**
   * Same as the constructor; factories created this way share no state beyond the providers passed
   * in.
   */
  public static Factory<PreviewPhotoLiveData> create(
      MembersInjector<PreviewPhotoLiveData> previewPhotoLiveDataMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new PreviewPhotoLiveData_Factory(
        previewPhotoLiveDataMembersInjector, contextProvider, apiManagerProvider);
  }
}
