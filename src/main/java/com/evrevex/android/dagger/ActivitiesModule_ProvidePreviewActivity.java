/*
 * Registers the camera2 PreviewActivity with Dagger Android so its class maps to a factory that
 * builds this subcomponent and injects it.
 */
package com.evrevex.android.dagger;

import android.app.Activity;

import com.evrevex.android.activities.camera2.PreviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ProvidePreviewActivity.PreviewActivitySubcomponent.class)
public abstract class ActivitiesModule_ProvidePreviewActivity {

  /**
   * Abstract module with a private constructor, never instantiated.
   */
  private ActivitiesModule_ProvidePreviewActivity() {}

  /**
   * Keyed by the camera2 class, distinct from NewPreviewActivity, so the two map entries never
   * collide.
   */
  @Binds
  @IntoMap
  @ActivityKey(PreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PreviewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PreviewActivitySubcomponent extends AndroidInjector<PreviewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewActivity> {}
  }
}
