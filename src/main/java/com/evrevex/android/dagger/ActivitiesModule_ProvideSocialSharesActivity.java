/*
 * Registers how SocialSharesActivity gets injected: the binding stores this subcomponent's builder
 * in the map of injector factories under the activity class, and the subcomponent built from it
 * injects that activity's members.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.SocialSharesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideSocialSharesActivity.SocialSharesActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideSocialSharesActivity {
  private ActivitiesModule_ProvideSocialSharesActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SocialSharesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SocialSharesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SocialSharesActivitySubcomponent extends AndroidInjector<SocialSharesActivity> {
    /**
     * Extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so
     * bindAndroidInjectorFactory can bind it as the map value.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SocialSharesActivity> {}
  }
}
