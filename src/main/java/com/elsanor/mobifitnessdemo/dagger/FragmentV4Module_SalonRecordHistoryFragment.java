package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonRecordHistoryFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SalonRecordHistoryFragment {
  private FragmentV4Module_SalonRecordHistoryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonRecordHistoryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonRecordHistoryFragment.
   */
  public interface SalonRecordHistoryFragmentSubcomponent extends AndroidInjector<SalonRecordHistoryFragment> {
    interface Factory extends AndroidInjector.Factory<SalonRecordHistoryFragment> {}
  }
}
