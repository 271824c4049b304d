/*
 * Makes RewardsActivity injectable through Dagger Android by contributing its subcomponent builder
 * to the class-keyed activity injector map.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.RewardsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideRewardsActivity.RewardsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideRewardsActivity {

  private ActivitiesModule_ProvideRewardsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RewardsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RewardsActivitySubcomponent.Builder builder);

  /**
   * Injects one RewardsActivity using parent bindings.
   */
  @Subcomponent
  public interface RewardsActivitySubcomponent extends AndroidInjector<RewardsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RewardsActivity> {}
  }
}
