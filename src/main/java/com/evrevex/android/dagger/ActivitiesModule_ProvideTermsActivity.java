/*
 * Registers how TermsActivity gets injected: this subcomponent's builder is bound into the map of
 * injector factories keyed by TermsActivity, so a lookup for that class builds the subcomponent,
 * which injects the activity.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.TermsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideTermsActivity.TermsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideTermsActivity {
  /**
   * Never instantiated; the class only carries bindings.
   */
  private ActivitiesModule_ProvideTermsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TermsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TermsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<TermsActivity> {}
  }
}
