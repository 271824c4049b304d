/*
 * Makes BadgesActivity injectable through Dagger Android by placing a factory for its own
 * subcomponent into the activity injector map.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.BadgesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideBadgesActivity.BadgesActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideBadgesActivity {

  private ActivitiesModule_ProvideBadgesActivity() {}

  /**
   * The key is the class literal, so each activity needs its own module like this one; a repeated
   * key would be rejected as a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(BadgesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BadgesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BadgesActivitySubcomponent extends AndroidInjector<BadgesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BadgesActivity> {}
  }
}
