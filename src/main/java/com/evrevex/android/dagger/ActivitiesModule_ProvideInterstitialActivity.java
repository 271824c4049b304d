/*
 * Registers InterstitialActivity for Dagger Android injection, contributing a class-keyed factory
 * that produces this activity's subcomponent.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.InterstitialActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Including this module in a component adds the subcomponent below as that component's child.
 */
@dagger.Module(subcomponents = ActivitiesModule_ProvideInterstitialActivity.InterstitialActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideInterstitialActivity {

  private ActivitiesModule_ProvideInterstitialActivity() {}

  /**
   * The map key is the concrete activity class that dispatching injection looks up.
   */
  @Binds
  @IntoMap
  @ActivityKey(InterstitialActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InterstitialActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InterstitialActivitySubcomponent extends AndroidInjector<InterstitialActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InterstitialActivity> {}
  }
}
