/*
 * Produces CameraViewModel instances from the Application alone, then applies the members injector
 * so that field-injected dependencies are filled before the object is returned.
 */
package com.evrevex.android.view_models;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
    /**
     * Runs on each instance after construction, never before, so the constructor sees these fields
     * unset.
     */
    private final MembersInjector<CameraViewModel> cameraViewModelMembersInjector;
    private final Provider<Application> applicationProvider;

    public CameraViewModel_Factory(MembersInjector<CameraViewModel> cameraViewModelMembersInjector, Provider<Application> applicationProvider) {
        this.cameraViewModelMembersInjector = cameraViewModelMembersInjector;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CameraViewModel get() {
        // Construction comes first. Then injectMembers fills fields on that same object and
        // returns it.
        return MembersInjectors.injectMembers(cameraViewModelMembersInjector, new CameraViewModel(applicationProvider.get()));
    }

    /**
     * Static entry point that wires the injector and the provider without reading either. Nothing
     * is resolved until get.
     */
    public static Factory<CameraViewModel> create(MembersInjector<CameraViewModel> cameraViewModelMembersInjector, Provider<Application> applicationProvider) {
        return new CameraViewModel_Factory(cameraViewModelMembersInjector, applicationProvider);
    }
}
