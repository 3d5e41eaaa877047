package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonRecordTimeSlotsFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SalonRecordTimeSlotsFragment {
  private FragmentV4Module_SalonRecordTimeSlotsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonRecordTimeSlotsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonRecordTimeSlotsFragment.
   */
  public interface SalonRecordTimeSlotsFragmentSubcomponent extends AndroidInjector<SalonRecordTimeSlotsFragment> {
    interface Factory extends AndroidInjector.Factory<SalonRecordTimeSlotsFragment> {}
  }
}
