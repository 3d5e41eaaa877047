package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the LoyaltyIntroActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class ActivityModule_LoyaltyIntroActivity {
  private ActivityModule_LoyaltyIntroActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyIntroActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the LoyaltyIntroActivity.
   */
  public interface LoyaltyIntroActivitySubcomponent extends AndroidInjector<LoyaltyIntroActivity> {
    interface Factory extends AndroidInjector.Factory<LoyaltyIntroActivity> {}
  }
}
