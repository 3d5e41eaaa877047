package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the CountrySelectionBottomSheetDialogFragment's injector factory; the
 * private constructor stops instances.
 */
public abstract class FragmentV4Module_CountrySelectionBottomSheetDialogFragment {
  private FragmentV4Module_CountrySelectionBottomSheetDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the CountrySelectionBottomSheetDialogFragment.
   */
  public interface CountrySelectionBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CountrySelectionBottomSheetDialogFragment> {
    interface Factory extends AndroidInjector.Factory<CountrySelectionBottomSheetDialogFragment> {}
  }
}
