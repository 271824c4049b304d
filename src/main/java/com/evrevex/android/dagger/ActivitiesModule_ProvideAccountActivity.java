/*
 * Registers a per-activity injector for AccountActivity with Dagger Android, so a dispatching
 * injector can find it by the activity's class and inject that activity's fields.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.AccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets the binding below receive its builder.
 */
@dagger.Module(subcomponents = ActivitiesModule_ProvideAccountActivity.AccountActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideAccountActivity {

  private ActivitiesModule_ProvideAccountActivity() {}

  /**
   * The builder is bound as the factory stored under the AccountActivity class key.
   */
  @Binds
  @IntoMap
  @ActivityKey(AccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountActivity> {}
  }
}
