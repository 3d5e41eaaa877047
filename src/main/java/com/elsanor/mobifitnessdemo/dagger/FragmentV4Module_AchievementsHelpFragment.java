package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AchievementsHelpFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_AchievementsHelpFragment {
  private FragmentV4Module_AchievementsHelpFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementsHelpFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AchievementsHelpFragment.
   */
  public interface AchievementsHelpFragmentSubcomponent extends AndroidInjector<AchievementsHelpFragment> {
    interface Factory extends AndroidInjector.Factory<AchievementsHelpFragment> {}
  }
}
