package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PersonalTrainingSummaryFragment's injector factory; the private
 * constructor stops instances.
 */
public abstract class FragmentV4Module_PersonalTrainingSummaryFragment {
  private FragmentV4Module_PersonalTrainingSummaryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalTrainingSummaryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PersonalTrainingSummaryFragment.
   */
  public interface PersonalTrainingSummaryFragmentSubcomponent extends AndroidInjector<PersonalTrainingSummaryFragment> {
    interface Factory extends AndroidInjector.Factory<PersonalTrainingSummaryFragment> {}
  }
}
