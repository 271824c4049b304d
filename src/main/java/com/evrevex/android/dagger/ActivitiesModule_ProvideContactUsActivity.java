/*
 * Hooks ContactUsActivity into Dagger Android injection; the subcomponent's builder serves as the
 * map-keyed factory that creates the injector for each instance.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.ContactUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here makes it a child of whichever component includes this module.
 */
@dagger.Module(subcomponents = ActivitiesModule_ProvideContactUsActivity.ContactUsActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideContactUsActivity {

  /**
   * Prevents instantiation; the module only declares bindings.
   */
  private ActivitiesModule_ProvideContactUsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ContactUsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ContactUsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactUsActivity> {}
  }
}
