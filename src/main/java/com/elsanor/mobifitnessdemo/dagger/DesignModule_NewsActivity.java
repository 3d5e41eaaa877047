package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the NewsActivity's injector factory; the private constructor stops
 * instances.
 */
public abstract class DesignModule_NewsActivity {
  private DesignModule_NewsActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsActivitySubcomponent.Factory builder);

  /**
   * Subcomponent that injects the NewsActivity.
   */
  public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {
    interface Factory extends AndroidInjector.Factory<NewsActivity> {}
  }
}
