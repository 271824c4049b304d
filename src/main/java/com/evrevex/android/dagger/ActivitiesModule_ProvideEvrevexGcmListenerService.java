/*
 * Registers EvrevexGcmListenerService with Dagger Android's service injection, so the service can
 * be injected through the dispatcher keyed by its class; the module mirrors the activity modules
 * in this package.
 */
package com.evrevex.android.dagger;

import android.app.Service;

import com.evrevex.android.services.EvrevexGcmListenerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent named here gets its builder used as the factory below.
 */
@dagger.Module(subcomponents = ActivitiesModule_ProvideEvrevexGcmListenerService.EvrevexGcmListenerServiceSubcomponent.class)
public abstract class ActivitiesModule_ProvideEvrevexGcmListenerService {

  private ActivitiesModule_ProvideEvrevexGcmListenerService() {}

  /**
   * Uses ServiceKey, not ActivityKey: the builder goes into the service injector map, since
   * EvrevexGcmListenerService is a Service.
   */
  @Binds
  @IntoMap
  @ServiceKey(EvrevexGcmListenerService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(EvrevexGcmListenerServiceSubcomponent.Builder builder);

  /**
   * Each injection of the service gets a fresh subcomponent instance built by this builder.
   */
  @Subcomponent
  public interface EvrevexGcmListenerServiceSubcomponent extends AndroidInjector<EvrevexGcmListenerService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EvrevexGcmListenerService> {}
  }
}
