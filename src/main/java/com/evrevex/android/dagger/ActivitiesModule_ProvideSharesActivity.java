/*
 * Registers how SharesActivity gets injected: the binding puts this subcomponent's builder into a
 * map of injector factories keyed by the activity class, and the subcomponent then injects the
 * activity's members.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.SharesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideSharesActivity.SharesActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideSharesActivity {
  /**
   * Never instantiated; the class only carries bindings.
   */
  private ActivitiesModule_ProvideSharesActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SharesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SharesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SharesActivitySubcomponent extends AndroidInjector<SharesActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SharesActivity> {}
  }
}
