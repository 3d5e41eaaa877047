package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the binding of the PersonalTrainingSkusFragment's injector factory; the private constructor
 * stops instances.
 */
public abstract class FragmentV4Module_PersonalTrainingSkusFragment {
  private FragmentV4Module_PersonalTrainingSkusFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalTrainingSkusFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the PersonalTrainingSkusFragment.
   */
  public interface PersonalTrainingSkusFragmentSubcomponent extends AndroidInjector<PersonalTrainingSkusFragment> {
    interface Factory extends AndroidInjector.Factory<PersonalTrainingSkusFragment> {}
  }
}
