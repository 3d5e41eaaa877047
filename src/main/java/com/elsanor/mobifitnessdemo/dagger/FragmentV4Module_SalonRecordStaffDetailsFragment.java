package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SalonRecordStaffDetailsFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_SalonRecordStaffDetailsFragment {
  private FragmentV4Module_SalonRecordStaffDetailsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SalonRecordStaffDetailsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SalonRecordStaffDetailsFragment.
   */
  public interface SalonRecordStaffDetailsFragmentSubcomponent extends AndroidInjector<SalonRecordStaffDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<SalonRecordStaffDetailsFragment> {}
  }
}
