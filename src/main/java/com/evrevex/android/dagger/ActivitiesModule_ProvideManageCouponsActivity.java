/*
 * Connects ManageCouponsActivity to Dagger Android: the subcomponent's builder, bound into the
 * activity injector map under the activity class, creates the injector that fills the activity's
 * fields.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.ManageCouponsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideManageCouponsActivity.ManageCouponsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideManageCouponsActivity {

  /**
   * Private: never instantiated.
   */
  private ActivitiesModule_ProvideManageCouponsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ManageCouponsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ManageCouponsActivitySubcomponent.Builder builder);

  /**
   * One subcomponent per activity type keeps its bindings separate from other activities'
   * subcomponents.
   */
  @Subcomponent
  public interface ManageCouponsActivitySubcomponent extends AndroidInjector<ManageCouponsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageCouponsActivity> {}
  }
}
