package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonRecordStaffsFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_SalonRecordStaffsFragment {
  private FragmentV4Module_SalonRecordStaffsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonRecordStaffsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonRecordStaffsFragment.
   */
  public interface SalonRecordStaffsFragmentSubcomponent extends AndroidInjector<SalonRecordStaffsFragment> {
    interface Factory extends AndroidInjector.Factory<SalonRecordStaffsFragment> {}
  }
}
