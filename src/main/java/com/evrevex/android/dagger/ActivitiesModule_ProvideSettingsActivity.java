/*
 * Registers SettingsActivity with Dagger Android, binding a factory for its subcomponent into the
 * activity injector map under the SettingsActivity class.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideSettingsActivity {

  /**
   * Keeps the abstract module from being instantiated.
   */
  private ActivitiesModule_ProvideSettingsActivity() {}

  /**
   * Lookup is by exact class, so a subclass of SettingsActivity would need its own entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
