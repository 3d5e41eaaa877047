package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AchievementsActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class DesignModule_AchievementsActivity {
  private DesignModule_AchievementsActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AchievementsActivity.
   */
  public interface AchievementsActivitySubcomponent extends AndroidInjector<AchievementsActivity> {
    interface Factory extends AndroidInjector.Factory<AchievementsActivity> {}
  }
}
