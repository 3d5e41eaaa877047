package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the SingleChoiceBottomSheetDialogFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_SingleChoiceBottomSheetDialogFragment {
  private FragmentV4Module_SingleChoiceBottomSheetDialogFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the SingleChoiceBottomSheetDialogFragment.
   */
  public interface SingleChoiceBottomSheetDialogFragmentSubcomponent extends AndroidInjector<SingleChoiceBottomSheetDialogFragment> {
    interface Factory extends AndroidInjector.Factory<SingleChoiceBottomSheetDialogFragment> {}
  }
}
