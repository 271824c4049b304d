/*
 * Registers how SignInActivity gets injected: its subcomponent builder is bound into the
 * activity-keyed map of injector factories, so looking up SignInActivity there yields a factory
 * that builds the subcomponent and injects the activity.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideSignInActivity.SignInActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideSignInActivity {
  private ActivitiesModule_ProvideSignInActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SignInActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SignInActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SignInActivity> {}
  }
}
