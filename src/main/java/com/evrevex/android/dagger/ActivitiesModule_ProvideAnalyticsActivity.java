/*
 * Ties AnalyticsActivity into Dagger Android: its subcomponent builder becomes the injector
 * factory found by class when that activity is injected.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.AnalyticsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideAnalyticsActivity.AnalyticsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideAnalyticsActivity {

  /**
   * Private so the abstract module holds bindings and is never instantiated.
   */
  private ActivitiesModule_ProvideAnalyticsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AnalyticsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AnalyticsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AnalyticsActivitySubcomponent extends AndroidInjector<AnalyticsActivity> {
    /**
     * Dagger implements this builder; seeding it with the activity instance yields the
     * subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnalyticsActivity> {}
  }
}
