package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AchievementsCalculatorFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_AchievementsCalculatorFragment {
  private FragmentV4Module_AchievementsCalculatorFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementsCalculatorFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AchievementsCalculatorFragment.
   */
  public interface AchievementsCalculatorFragmentSubcomponent extends AndroidInjector<AchievementsCalculatorFragment> {
    interface Factory extends AndroidInjector.Factory<AchievementsCalculatorFragment> {}
  }
}
