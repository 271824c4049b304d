/*
 * Creates CameraPhotoLiveData in two steps on each get(): construct it with a Context from the
 * provider, then run the members injector over the new object before returning it. Each call
 * yields a fresh instance, and both construction and member injection finish before the caller
 * sees it.
 */
package com.evrevex.android.live_data;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CameraPhotoLiveData_Factory implements Factory<CameraPhotoLiveData> {
  /**
   * Sets the object's injectable members after construction.
   */
  private final MembersInjector<CameraPhotoLiveData> cameraPhotoLiveDataMembersInjector;

  private final Provider<Context> contextProvider;

  public CameraPhotoLiveData_Factory(
      MembersInjector<CameraPhotoLiveData> cameraPhotoLiveDataMembersInjector,
      Provider<Context> contextProvider) {
    this.cameraPhotoLiveDataMembersInjector = cameraPhotoLiveDataMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraPhotoLiveData get() {
    return MembersInjectors.injectMembers(
        cameraPhotoLiveDataMembersInjector, new CameraPhotoLiveData(contextProvider.get()));
  }

  public static Factory<CameraPhotoLiveData> create(
      MembersInjector<CameraPhotoLiveData> cameraPhotoLiveDataMembersInjector,
      Provider<Context> contextProvider) {
    return new CameraPhotoLiveData_Factory(cameraPhotoLiveDataMembersInjector, contextProvider);
  }
}
