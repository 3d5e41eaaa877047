package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the AchievementsWeightChartFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_AchievementsWeightChartFragment {
  private FragmentV4Module_AchievementsWeightChartFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AchievementsWeightChartFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the AchievementsWeightChartFragment.
   */
  public interface AchievementsWeightChartFragmentSubcomponent extends AndroidInjector<AchievementsWeightChartFragment> {
    interface Factory extends AndroidInjector.Factory<AchievementsWeightChartFragment> {}
  }
}
