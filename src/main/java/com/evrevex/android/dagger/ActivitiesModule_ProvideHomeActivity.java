/*
 * Wires HomeActivity into Dagger Android: the activity's class maps to a factory that builds this
 * subcomponent and injects that activity.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideHomeActivity {

  /**
   * Not instantiable; Dagger reads the abstract binding only.
   */
  private ActivitiesModule_ProvideHomeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  /**
   * Scoped to one HomeActivity, the subcomponent can use bindings from its parent component.
   */
  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
