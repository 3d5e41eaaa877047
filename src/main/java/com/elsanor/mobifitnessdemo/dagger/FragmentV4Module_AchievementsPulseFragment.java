package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AchievementsPulseFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_AchievementsPulseFragment {
  private FragmentV4Module_AchievementsPulseFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementsPulseFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AchievementsPulseFragment.
   */
  public interface AchievementsPulseFragmentSubcomponent extends AndroidInjector<AchievementsPulseFragment> {
    interface Factory extends AndroidInjector.Factory<AchievementsPulseFragment> {}
  }
}
