/*
 * Supplies the injector for CompleteAccountsActivity: Dagger Android looks up the activity's class
 * in a map of factories and uses the one bound here to build a subcomponent that injects it.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.CompleteAccountsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideCompleteAccountsActivity.CompleteAccountsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideCompleteAccountsActivity {

  private ActivitiesModule_ProvideCompleteAccountsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CompleteAccountsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CompleteAccountsActivitySubcomponent.Builder builder);

  /**
   * The subcomponent inherits its parent's bindings and injects a single CompleteAccountsActivity.
   */
  @Subcomponent
  public interface CompleteAccountsActivitySubcomponent extends AndroidInjector<CompleteAccountsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompleteAccountsActivity> {}
  }
}
