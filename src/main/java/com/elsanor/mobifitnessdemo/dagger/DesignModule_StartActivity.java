package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the StartActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class DesignModule_StartActivity {
  private DesignModule_StartActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the StartActivity.
   */
  public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {
    interface Factory extends AndroidInjector.Factory<StartActivity> {}
  }
}
