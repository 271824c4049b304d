/*
 * Registers NewPreviewActivity from the camera3 package with Dagger Android, binding its
 * subcomponent builder as the factory keyed by that class.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.camera3.NewPreviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvideNewPreviewActivity.NewPreviewActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvideNewPreviewActivity {

  private ActivitiesModule_ProvideNewPreviewActivity() {}

  /**
   * The key is the camera3 class; the camera2 PreviewActivity has its own separate binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(NewPreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewPreviewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewPreviewActivitySubcomponent extends AndroidInjector<NewPreviewActivity> {
    /**
     * Seeded with the activity instance before building.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewPreviewActivity> {}
  }
}
