/*
 * Registers CouponsActivity with Dagger Android, binding the builder of its subcomponent into the
 * activity-class map that dispatching injection reads.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.CouponsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideCouponsActivity.CouponsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideCouponsActivity {

  private ActivitiesModule_ProvideCouponsActivity() {}

  /**
   * Binds rather than provides: the builder instance itself is handed out as the factory, with no
   * wrapper method.
   */
  @Binds
  @IntoMap
  @ActivityKey(CouponsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CouponsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CouponsActivitySubcomponent extends AndroidInjector<CouponsActivity> {
    /**
     * Abstract class, not interface, as AndroidInjector.Builder is abstract.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponsActivity> {}
  }
}
