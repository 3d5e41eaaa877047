package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the DesignActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class DesignModule_DesignActivity {
  private DesignModule_DesignActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the DesignActivity.
   */
  public interface DesignActivitySubcomponent extends AndroidInjector<DesignActivity> {
    interface Factory extends AndroidInjector.Factory<DesignActivity> {}
  }
}
