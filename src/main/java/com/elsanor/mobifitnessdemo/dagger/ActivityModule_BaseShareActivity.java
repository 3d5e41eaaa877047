package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the BaseShareActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class ActivityModule_BaseShareActivity {
  private ActivityModule_BaseShareActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseShareActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the BaseShareActivity.
   */
  public interface BaseShareActivitySubcomponent extends AndroidInjector<BaseShareActivity> {
    interface Factory extends AndroidInjector.Factory<BaseShareActivity> {}
  }
}
