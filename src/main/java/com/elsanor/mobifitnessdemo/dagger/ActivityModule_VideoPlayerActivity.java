package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the VideoPlayerActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class ActivityModule_VideoPlayerActivity {
  private ActivityModule_VideoPlayerActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the VideoPlayerActivity.
   */
  public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
    interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {}
  }
}
