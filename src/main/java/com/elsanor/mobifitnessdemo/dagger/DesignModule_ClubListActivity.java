package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ClubListActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class DesignModule_ClubListActivity {
  private DesignModule_ClubListActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubListActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ClubListActivity.
   */
  public interface ClubListActivitySubcomponent extends AndroidInjector<ClubListActivity> {
    interface Factory extends AndroidInjector.Factory<ClubListActivity> {}
  }
}
