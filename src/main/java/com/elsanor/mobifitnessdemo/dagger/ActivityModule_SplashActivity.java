package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SplashActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class ActivityModule_SplashActivity {
  private ActivityModule_SplashActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SplashActivity.
   */
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
