/*
 * Connects SavingsOffersActivity to Dagger Android injection; a dispatching injector finds the
 * factory bound here by the activity's class and builds the subcomponent that injects it.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.SavingsOffersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what lets the builder be injected into the binding below.
 */
@dagger.Module(subcomponents = ActivitiesModule_ProvideSavingsOffersActivity.SavingsOffersActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideSavingsOffersActivity {

  private ActivitiesModule_ProvideSavingsOffersActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SavingsOffersActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SavingsOffersActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SavingsOffersActivitySubcomponent extends AndroidInjector<SavingsOffersActivity> {
    /**
     * Dagger supplies the implementation of this builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SavingsOffersActivity> {}
  }
}
