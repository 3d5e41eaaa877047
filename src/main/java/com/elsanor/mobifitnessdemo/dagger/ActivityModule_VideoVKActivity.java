package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the VideoVKActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class ActivityModule_VideoVKActivity {
  private ActivityModule_VideoVKActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoVKActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the VideoVKActivity.
   */
  public interface VideoVKActivitySubcomponent extends AndroidInjector<VideoVKActivity> {
    interface Factory extends AndroidInjector.Factory<VideoVKActivity> {}
  }
}
