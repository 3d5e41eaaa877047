package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the ClubDetailsBottomSheetDialogFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment {
  private FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the ClubDetailsBottomSheetDialogFragment.
   */
  public interface ClubDetailsBottomSheetDialogFragmentSubcomponent extends AndroidInjector<ClubDetailsBottomSheetDialogFragment> {
    interface Factory extends AndroidInjector.Factory<ClubDetailsBottomSheetDialogFragment> {}
  }
}
