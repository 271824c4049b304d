/*
 * Makes HowItWorksActivity injectable via Dagger Android by binding its subcomponent builder into
 * the map of activity injector factories keyed by class.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.HowItWorksActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideHowItWorksActivity.HowItWorksActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideHowItWorksActivity {

  private ActivitiesModule_ProvideHowItWorksActivity() {}

  /**
   * Without this entry, a dispatching injector finds no factory for HowItWorksActivity and cannot
   * inject it.
   */
  @Binds
  @IntoMap
  @ActivityKey(HowItWorksActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HowItWorksActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HowItWorksActivitySubcomponent extends AndroidInjector<HowItWorksActivity> {
    /**
     * The builder's seeded activity becomes available to the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HowItWorksActivity> {}
  }
}
