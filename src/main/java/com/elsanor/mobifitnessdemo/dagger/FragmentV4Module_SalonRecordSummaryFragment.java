package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonRecordSummaryFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SalonRecordSummaryFragment {
  private FragmentV4Module_SalonRecordSummaryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonRecordSummaryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonRecordSummaryFragment.
   */
  public interface SalonRecordSummaryFragmentSubcomponent extends AndroidInjector<SalonRecordSummaryFragment> {
    interface Factory extends AndroidInjector.Factory<SalonRecordSummaryFragment> {}
  }
}
